/*
 * Declares no fields; isSuccess compares the inherited code with 200.
 */
package com.dordara.taxagent.httpbean;

public class ZYIsTranslate extends BaseBean {
}
