/*
 * Declares no fields; only code, message and raw data are held.
 */
package com.dordara.taxagent.httpbean;

public class ZYDeleteShiTiShouCangBean extends BaseBean {
}
