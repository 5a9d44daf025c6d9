/*
 * Reply of getDirectoryList; the directory stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYCollection extends BaseBean {
}
