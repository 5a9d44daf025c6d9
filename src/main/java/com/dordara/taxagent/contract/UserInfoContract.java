/*
 * Declares three parameterless HttpListener loads for user info, ZiXun messages and study info.
 * The messages arrive as ZYMessageList, the type MessageListContract also yields.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.StudyInfoBean;
import com.dordara.taxagent.httpbean.ZYGetUserInfo;
import com.dordara.taxagent.httpbean.ZYMessageList;

public interface UserInfoContract {
    interface api {
        void loadUserInfo(HttpListener<ZYGetUserInfo> mSubscriber);

        void loadZiXunMessages(HttpListener<ZYMessageList> mSubscriber);

        void loadStudyInfo(HttpListener<StudyInfoBean> mSubscriber);
    }
}
