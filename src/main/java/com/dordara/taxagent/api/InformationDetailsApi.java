/*
 * Loads the details of one information item. It signs the table id, source id, user group and app
 * id with encodeParams and sends them through HttpManager. The reply is delivered to the listener
 * on the Android main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.InformationDetailsContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYInformationDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯详情Api
 */
public class InformationDetailsApi implements InformationDetailsContract.Api {

    /**
     * TableId and SourceId are sent as given, with no check here for null or empty values. The
     * user group is signed, but the auth key is not added.
     */
    @Override
    public void loadInformationDetails(String TableId, String SourceId, HttpListener<ZYInformationDetails> subscriber) {
        ParamsUtil paramsUti = new ParamsUtil();
        paramsUti.put("TableId", TableId);
        paramsUti.put("UserGroupId", UserData.getUserGroupId());
        paramsUti.put("SourceId", SourceId);
        paramsUti.put("AppId", 87);
        String sign = paramsUti.encodeParams(paramsUti);
        String timesTemp = String.valueOf(System.currentTimeMillis());
        // The request is subscribed on the IO scheduler, and observeOn hands the
        // ZYInformationDetails reply to the listener on the main thread.
        HttpManager.getInstance("https://api.example/api/")
                .create(ApiService.class)
                .getInformationDetails("ShuiWuShiApi.Product.ZiXunDetails", "2", timesTemp, sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(subscriber));
    }
}
