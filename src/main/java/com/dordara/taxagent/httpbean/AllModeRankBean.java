/*
 * Declares no fields; code, message and data come from BaseBean.
 */
package com.dordara.taxagent.httpbean;

public class AllModeRankBean extends BaseBean {
}
