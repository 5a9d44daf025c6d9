/*
 * Success is BaseBean's code 200; all payload stays in getData().
 */
package com.dordara.taxagent.httpbean;

public class ModeShareBean extends BaseBean {
}
