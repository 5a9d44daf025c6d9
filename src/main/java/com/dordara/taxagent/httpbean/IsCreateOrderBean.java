/*
 * Reply of insertOrder; payload read as raw JSON via getData().
 */
package com.dordara.taxagent.httpbean;

public class IsCreateOrderBean extends BaseBean {
}
