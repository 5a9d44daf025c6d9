/*
 * Reply of getMessageList; the messages arrive unparsed inside getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYMessageList extends BaseBean {
}
