/*
 * Declares three HttpListener loads. loadChapterListNew alone takes an extra argument, an int
 * SubjectId placed after the listener, while the other two take only the listener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.BackTimeBean;
import com.dordara.taxagent.httpbean.StudyItemBean;
import com.dordara.taxagent.httpbean.ZYShouYeListBean;

public interface QuestionBankContract {
    interface api {
        void loadChapterListFast(HttpListener<ZYShouYeListBean> mSubscriber);

        void loadChapterListNew(HttpListener<StudyItemBean> mSubscriber, int SubjectId);

        void loadBackTime(HttpListener<BackTimeBean> mSubscriber);
    }
}
