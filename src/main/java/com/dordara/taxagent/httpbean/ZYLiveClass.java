/*
 * Empty subclass; all it holds is BaseBean's code, message and data.
 */
package com.dordara.taxagent.httpbean;

public class ZYLiveClass extends BaseBean {
}
