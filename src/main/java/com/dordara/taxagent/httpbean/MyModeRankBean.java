/*
 * Inherits code, message and raw JSON data; declares nothing itself.
 */
package com.dordara.taxagent.httpbean;

public class MyModeRankBean extends BaseBean {
}
