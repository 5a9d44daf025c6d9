/*
 * Reply of requestStudyReportUrl; any returned URL sits in getData().
 */
package com.dordara.taxagent.httpbean;

public class StudyReportUrlBean extends BaseBean {
}
