/*
 * Reply of getBackTime; only BaseBean's code, message and data.
 */
package com.dordara.taxagent.httpbean;

public class BackTimeBean extends BaseBean {
}
