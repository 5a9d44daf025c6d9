/*
 * Reply of requestPlayLuBo; payload stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYPlayLuBoBean extends BaseBean {
}
