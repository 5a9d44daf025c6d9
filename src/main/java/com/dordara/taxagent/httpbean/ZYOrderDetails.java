/*
 * Declares no fields; any order content sits in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYOrderDetails extends BaseBean {
}
