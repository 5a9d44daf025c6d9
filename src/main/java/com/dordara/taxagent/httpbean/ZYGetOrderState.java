/*
 * Reply of getOrderState; any state value lives inside getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYGetOrderState extends BaseBean {
}
