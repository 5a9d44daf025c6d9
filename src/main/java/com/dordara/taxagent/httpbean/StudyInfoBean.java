/*
 * Reply of getStudyInfo; its data stays raw JSON in getData().
 */
package com.dordara.taxagent.httpbean;

public class StudyInfoBean extends BaseBean {
}
