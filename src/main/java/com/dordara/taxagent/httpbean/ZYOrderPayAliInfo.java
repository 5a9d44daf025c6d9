/*
 * Empty BaseBean subclass; payment fields, if sent, stay in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYOrderPayAliInfo extends BaseBean {
}
