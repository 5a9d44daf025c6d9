/*
 * Reply of getChapterListFastNew; payload reached through getData() only.
 */
package com.dordara.taxagent.httpbean;

public class StudyItemBean extends BaseBean {
}
