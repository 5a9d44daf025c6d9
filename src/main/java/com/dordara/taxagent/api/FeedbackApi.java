/*
 * Submits a feedback message for the signed-in user to AddYiJianFanKui. The text is sent with a
 * constant SourceId of "9" and AppId 87, encrypted into one string, and the ZYAddFeedBack reply is
 * delivered on the main thread through CallbackObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.feedback.FeedbackContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYAddFeedBack;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedbackApi implements FeedbackContract {

    @Override
    public void submitFeedback(String content, ResponseCallback<ZYAddFeedBack> responseCallback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        // Content is sent as given, with no length or emptiness check here. An empty string still
        // produces a request.
        rp.put("ContentYiJian", content);
        rp.put("SourceId", "9");
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // submitFeedback returns as soon as the request is subscribed. Success or failure is known
        // only when the callback fires.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .addFeedback("ShuiWuShiApi.UserInfoApi.AddYiJianFanKui", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(responseCallback));
    }
}
