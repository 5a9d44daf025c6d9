/*
 * Declares no members of its own; everything it holds comes from BaseBean.
 */
package com.dordara.taxagent.httpbean;

public class ZYSingleSubmit extends BaseBean {
}
