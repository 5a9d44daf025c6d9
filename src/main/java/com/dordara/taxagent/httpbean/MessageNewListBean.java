/*
 * Adds nothing to BaseBean; any list arrives inside getData() unparsed.
 */
package com.dordara.taxagent.httpbean;

public class MessageNewListBean extends BaseBean {
}
