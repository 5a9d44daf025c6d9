/*
 * Empty subclass; code, message and raw data come from BaseBean.
 */
package com.dordara.taxagent.httpbean;

public class MsgCountBean extends BaseBean {
}
