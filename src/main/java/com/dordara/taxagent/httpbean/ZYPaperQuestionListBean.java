/*
 * Reply of getExamPaperQuestionList; the questions sit in getData().
 */
package com.dordara.taxagent.httpbean;

public class ZYPaperQuestionListBean extends BaseBean {
}
