/*
 * Reply of getAddressList; the entries must be read from getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYGetAddressList extends BaseBean {
}
