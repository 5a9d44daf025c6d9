/*
 * Reply of getAlertAd; content stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class AlertGuangGaoBean extends BaseBean {
}
