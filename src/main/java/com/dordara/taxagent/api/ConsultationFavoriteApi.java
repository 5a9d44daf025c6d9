/*
 * Requests the user's consultation favorites, identifying the user only by session credentials and
 * the app id. The reply, a ZYConsultation, is delivered to the callback on the main thread through
 * CallbackObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.consultationfavorite.ConsultationFavoriteContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYConsultation;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 咨询收藏
 */
public class ConsultationFavoriteApi implements ConsultationFavoriteContract {

    /**
     * No item id is put into the parameters, so the request names only the user. It is routed to
     * getConsultationFavorites with the ZiXunShouCang method name.
     */
    @Override
    public void addConsultationFavorite(ResponseCallback<ZYConsultation> responseCallback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("AppId", 87);
        // This is the only request in these classes encoded with encryptAlt. The others use
        // encrypt or toCiphertext, so changing this call changes what this endpoint receives.
        String ciphertext = rp.encryptAlt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getConsultationFavorites("ShuiWuShiApi.UserInfoApi.ZiXunShouCang", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(responseCallback));
    }
}
