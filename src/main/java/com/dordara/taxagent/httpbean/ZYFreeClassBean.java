/*
 * Reply of both getFreeClass and requestFreeClass; BaseBean fields only.
 */
package com.dordara.taxagent.httpbean;

public class ZYFreeClassBean extends BaseBean {
}
