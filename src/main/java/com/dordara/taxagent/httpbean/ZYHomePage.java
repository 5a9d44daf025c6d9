/*
 * Reply of getDefaultAd; adds nothing to code, message and data.
 */
package com.dordara.taxagent.httpbean;

public class ZYHomePage extends BaseBean {
}
