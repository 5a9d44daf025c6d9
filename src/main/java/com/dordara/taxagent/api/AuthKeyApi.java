/*
 * Asks the server for an auth key for a user name through AccountService.requestAuthKey. The
 * session's auth key and group id, the app id, the user name and a millisecond timestamp are all
 * encoded into req with buildV1. The response is handed to callback through a CallbackObserver on
 * the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYSmsBean;
import com.dordara.taxagent.contract.AuthKeyApiContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthKeyApi implements AuthKeyApiContract.AuthKeyService {

    @Override
    public void getAuthKey(String userName, int unusedNumber, ResponseCallback<ZYSmsBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 87);
        params.put("UserName", userName);
        String req = params.buildV1(params);
        // Unlike the other calls in this package, this subscription runs on a fresh thread from
        // Schedulers.newThread, and the timestamp travels inside req rather than as its own
        // argument.
        HttpClientFactory.getInstance("https://api.example/api/").
                create(AccountService.class).
                requestAuthKey("Android.Auth.GetAuthKey", "1", req).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).
                subscribe(new CallbackObserver(callback));
    }
}
