/*
 * Fetches the user's message list from the GetXiaoXiList endpoint. The session's group id, auth
 * key and the app id are packed with sign and sent through AccountService.callMessageList, the
 * same service method MessageApi.getNewsList uses with a different endpoint name. The
 * ZYMessageList reply reaches the presenter callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.MessageListContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYMessageList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageListApi implements MessageListContract.Model {

    @Override
    public void getMessageList(ResponseCallback<ZYMessageList> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callMessageList("ShuiWuShiApi.UserInfoApi.GetXiaoXiList", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
