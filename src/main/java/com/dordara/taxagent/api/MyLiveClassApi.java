/*
 * Calls the MyKeChengZhiBo endpoint for one exam. examId goes out as ExamID together with the
 * session credentials and the app id, packed with sign. The request goes through a service built
 * by ApiBuilderAlt rather than HttpClientFactory, and the ZYMyLiveClassBean reply reaches the
 * presenter callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.MyLiveClassContract;
import com.dordara.taxagent.http.ApiBuilderAlt;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYMyLiveClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLiveClassApi implements MyLiveClassContract.Model {
    @Override
    public void getMyLiveClass(int examId, ResponseCallback<ZYMyLiveClassBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        ApiBuilderAlt.create("https://api.example/api/").create(AccountService.class)
                .callMyKeChengZhiBo("ShuiWuShiApi.KeChengV2.MyKeChengZhiBo", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
