/*
 * Reply of requestPhoneCode; outcome in code and message, payload in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYPhoneCodeBean extends BaseBean {
}
