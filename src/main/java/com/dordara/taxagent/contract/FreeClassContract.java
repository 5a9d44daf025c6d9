/*
 * Declares two HttpListener calls: trial auditions by a String examId and an int subjectId, and a
 * trial class count update by lessonId.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYFreeAuditionsBean;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;

public interface FreeClassContract {
    interface api {
        void loadTrialAuditions(String examId, int subjectId, HttpListener<ZYFreeAuditionsBean> mSubscriber);

        void addTrialClassCount(int lessonId, HttpListener<ZYFreeClassBean> mSubscriber);
    }
}
