/*
 * Sends one message id, as XiaoXiId, to the IsChaKan endpoint, together with the session's group
 * id, auth key and the app id, all packed with sign. The request runs on an IO thread, so
 * isMessageChecked returns at once. The reply, parsed as ZYIsTranslate, is then delivered to the
 * presenter callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.MessageReadCheckContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYIsTranslate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageReadCheckApi implements MessageReadCheckContract.Model {
    @Override
    public void isMessageChecked(String messageId, ResponseCallback<ZYIsTranslate> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("XiaoXiId", messageId);
        params.put("AppId", 87);
        String desStr = params.sign(params);

        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callIsChaKan("ShuiWuShiApi.UserInfoApi.IsChaKan", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
