/*
 * Reply of requestRegister; a failure's reason is BaseBean's message.
 */
package com.dordara.taxagent.httpbean;

public class ZYRegisterBean extends BaseBean {
}
