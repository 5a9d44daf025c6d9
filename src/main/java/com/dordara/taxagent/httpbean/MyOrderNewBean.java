/*
 * No own fields, so callers parse its getData() JSON themselves.
 */
package com.dordara.taxagent.httpbean;

public class MyOrderNewBean extends BaseBean {
}
