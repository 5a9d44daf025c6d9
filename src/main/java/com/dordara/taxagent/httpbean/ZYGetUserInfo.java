/*
 * Reply of getUserInfo; user fields sit unparsed in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYGetUserInfo extends BaseBean {
}
