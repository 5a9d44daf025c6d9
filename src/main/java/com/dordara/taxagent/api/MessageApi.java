/*
 * Serves the message screens: a news list, a paged notice list, a full notice list, and a request
 * that sends a TableId to GetInsertMessAge. Each method builds a RequestParams from the session's
 * group id and auth key plus its own fields, packs it with sign, and calls an AccountService
 * endpoint. Replies reach the presenter callback on the main thread through CallbackObserver.
 * getNoticeList and getNoticeListAll share one endpoint and differ only in paging and the All
 * flag.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.MessageContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.MessageNewListBean;
import com.dordara.taxagent.httpbean.ZYMessageList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网校消息
 */
public class MessageApi implements MessageContract.Model {

    @Override
    public void getNewsList(ResponseCallback<ZYMessageList> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // WeiZhi is fixed at "10" for every news request. The reply is parsed as ZYMessageList,
        // the same type MessageListApi receives from callMessageList under another endpoint name.
        params.put("WeiZhi", "10");
        params.put("AppId", 87);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callMessageList("ShuiWuShiApi.Product.GetZiXunData", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    @Override
    public void getNoticeList(int objId, int pageIndex, int PageSize, ResponseCallback<MessageNewListBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Objects is fixed at "0". The caller's objId goes out as XiaoXiTypeId, and pageIndex and
        // PageSize are sent exactly as passed, with no range check here.
        params.put("Objects", "0");
        params.put("PageIndex", pageIndex);
        params.put("XiaoXiTypeId", objId);
        params.put("PageSize", PageSize);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetAppNoticeList("ShuiWuShiApi.ProductV2.GetAppNoticeList", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    @Override
    public void getInsertMessage(String id, ResponseCallback<EmptyBean> presenterCallback) {
        // This request sends only the session fields and the TableId; unlike the other methods
        // here, no AppId is added.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", id);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetInsertMessAge("ShuiWuShiApi.ProductV2.GetInsertMessAge", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    @Override
    public void getNoticeListAll(int objId, ResponseCallback<MessageNewListBean> presenterCallback) {
        // This builds the same request as getNoticeList, but with PageIndex fixed at 1 and
        // PageSize at 10, plus All set to "1".
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Objects", "0");
        params.put("PageIndex", 1);
        params.put("XiaoXiTypeId", objId);
        params.put("All", "1");
        params.put("PageSize", 10);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetAppNoticeList("ShuiWuShiApi.ProductV2.GetAppNoticeList", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
