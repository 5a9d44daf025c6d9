/*
 * Declares three HttpListener calls: a trial home load by ExamID, and reserveLiveClass and
 * recordLiveWatch, which both take LiveClassId and TypeId and answer with EmptyBean.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYFreeClassBean;

public interface LiveClassContract {
    interface api {
        void loadTrialHome(String ExamID, HttpListener<ZYFreeClassBean> mSubscriber);

        void reserveLiveClass(String LiveClassId, int TypeId, HttpListener<EmptyBean> mSubscriber);

        void recordLiveWatch(String LiveClassId, int TypeId, HttpListener<EmptyBean> mSubscriber);
    }
}
