/*
 * No fields of its own; code and message decide success.
 */
package com.dordara.taxagent.httpbean;

public class YouHuiQBean extends BaseBean {
}
