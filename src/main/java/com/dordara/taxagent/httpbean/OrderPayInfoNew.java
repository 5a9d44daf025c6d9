/*
 * Adds no fields to BaseBean; isSuccess checks code against 200.
 */
package com.dordara.taxagent.httpbean;

public class OrderPayInfoNew extends BaseBean {
}
