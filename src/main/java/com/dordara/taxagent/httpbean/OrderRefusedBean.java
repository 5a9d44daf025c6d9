/*
 * Declares nothing; reply status and message come from BaseBean.
 */
package com.dordara.taxagent.httpbean;

public class OrderRefusedBean extends BaseBean {
}
