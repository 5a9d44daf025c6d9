/*
 * Shared by several calls; adds nothing to BaseBean's code and message.
 */
package com.dordara.taxagent.httpbean;

public class EmptyBean extends BaseBean {
}
