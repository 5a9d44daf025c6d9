/*
 * Reply of getExamRecordList; records are read out of getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYHistoricalTest extends BaseBean {
}
