/*
 * Reply of getSmartPaper; paper content stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYKaoDianPaperBean extends BaseBean {
}
