/*
 * Declares four message calls through the http ResponseCallback. getNoticeList pages with
 * pageIndex and PageSize, while getNoticeListAll takes only objId, and both yield
 * MessageNewListBean, as callGetAppNoticeList does. getInsertMessage takes an id and answers with
 * EmptyBean.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.MessageNewListBean;
import com.dordara.taxagent.httpbean.ZYMessageList;

public interface MessageContract {
    interface Model {
        void getNewsList(ResponseCallback<ZYMessageList> presenterCallback);

        void getNoticeList(int objId, int pageIndex, int PageSize, ResponseCallback<MessageNewListBean> presenterCallback);

        void getInsertMessage(String id, ResponseCallback<EmptyBean> presenterCallback);

        void getNoticeListAll(int objId, ResponseCallback<MessageNewListBean> presenterCallback);
    }
}
