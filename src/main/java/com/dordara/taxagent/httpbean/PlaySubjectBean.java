/*
 * Empty BaseBean subclass; payload is reached only through getData().
 */
package com.dordara.taxagent.httpbean;

public class PlaySubjectBean extends BaseBean {
}
