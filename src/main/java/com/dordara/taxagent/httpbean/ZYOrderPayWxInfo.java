/*
 * Empty BaseBean subclass; any returned payload is raw JSON data.
 */
package com.dordara.taxagent.httpbean;

public class ZYOrderPayWxInfo extends BaseBean {
}
