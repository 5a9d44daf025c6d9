/*
 * Sends two agreement requests for the signed-in user; getIsAgree and agreeApp differ only in the
 * method string they pass to requestAgreement. Each call reads the group id and auth key from
 * UserSession when it is made, and encodes them with the app id through RequestParams.build. The
 * request runs on the RxJava io scheduler, and its result reaches the callback on the Android main
 * thread through a CallbackObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResultCallback;
import com.dordara.taxagent.httpbean.AgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementApi {

    /**
     * Nothing is returned; the outcome arrives only through callback.
     */
    public void getIsAgree(ResultCallback<AgreementBean> callback) {
        final RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        String req = params.build();
        // The timestamp argument is the clock in milliseconds at send time. subscribeOn chooses
        // the thread that subscribes upstream wherever it sits in the chain, so its place after
        // observeOn does not change where the request runs.
        HttpClientFactory.getInstance("https://api.example/api/").create(ApiService.class).requestAgreement("Common.Users.GetIsAgreeApp", "1", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver(callback));
    }

    public void agreeApp(ResultCallback<AgreementBean> callback) {
        final RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        String req = params.build();
        HttpClientFactory.getInstance("https://api.example/api/").create(ApiService.class).requestAgreement("Common.Users.AgreementApp", "1", String.valueOf(System.currentTimeMillis()), req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver(callback));
    }
}
