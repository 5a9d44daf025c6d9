/*
 * Reply of createOrderInfo; its returned values sit in getData().
 */
package com.dordara.taxagent.httpbean;

public class CreateOrderId extends BaseBean {
}
