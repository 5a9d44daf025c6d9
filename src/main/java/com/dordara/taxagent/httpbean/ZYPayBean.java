/*
 * No own fields; success means the inherited code equals 200.
 */
package com.dordara.taxagent.httpbean;

public class ZYPayBean extends BaseBean {
}
