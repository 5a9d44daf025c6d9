/*
 * Fetches the live class list for the signed-in user. The request carries the session's group id
 * and auth key plus the app id, packed into one string by build rather than sign. The reply goes
 * through CallbackObserver to the presenter callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.LiveClassListContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYLiveClass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassListApi implements LiveClassListContract.Model {
    @Override
    public void getLiveClassList(ResponseCallback<ZYLiveClass> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        String desStr = params.build(params);
        // The endpoint name and "2" travel alongside the packed parameters and a millisecond
        // timestamp read at call time.
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callLiveClassData("ShuiWuShiApi.UserInfoApi.LiveClassData", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
