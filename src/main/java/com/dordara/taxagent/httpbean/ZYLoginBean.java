/*
 * No fields of its own; a failed reply's message is BaseBean's.
 */
package com.dordara.taxagent.httpbean;

public class ZYLoginBean extends BaseBean {
}
