/*
 * Requests the user's consultation history. It signs user group, auth key and app id with
 * signParams and delivers the parsed reply to the listener on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.ConsultationContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYConsultationHistroy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultationApi implements ConsultationContract.api {
    /**
     * Nothing is returned and no subscription handle is kept, so the caller learns of success or
     * failure only through the listener that HttpObserver wraps.
     */
    @Override
    public void loadConsultationHistory(HttpListener<ZYConsultationHistroy> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("AppId", 87);

        // Signing happens after every parameter has been put. A parameter added after this line
        // would be left out of the signature.
        String sign = paramsUti.signParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getConsultationHistory ("ShuiWuShiApi.UserInfoApi.GetZiXunRecordList", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }
}
