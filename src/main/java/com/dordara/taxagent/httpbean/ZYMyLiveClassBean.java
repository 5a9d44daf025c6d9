/*
 * Adds nothing to BaseBean; callers parse getData() themselves.
 */
package com.dordara.taxagent.httpbean;

public class ZYMyLiveClassBean extends BaseBean {
}
