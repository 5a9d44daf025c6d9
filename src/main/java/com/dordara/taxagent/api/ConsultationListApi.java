/*
 * Loads consultation content: a paged list and a hot-recommendation list, both keyed by a WeiZhi
 * value. Neither request puts UserGroupId or UserAuthKey, so these calls carry no user
 * credentials. Both are encoded with encrypt and posted on an IO thread, with results reaching the
 * callback on the main thread.
 */
package com.dordara.taxagent.api;

import android.content.Context;

import com.dordara.taxagent.contract.consultation.ConsultationListContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.httpbean.ZYFragmentConsultation;
import com.dordara.taxagent.httpbean.ZYRecommendation;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 咨询列表数据
 */
public class ConsultationListApi implements ConsultationListContract {

    @Override
    public void getConsultationList(Context context, String value, String page, String size, ResponseCallback<ZYFragmentConsultation> callback) {
        RequestParams rp = new RequestParams();
        rp.put("WeiZhi", value);
        // Paging values are sent exactly as the caller passes them, as strings. For example, page
        // "1" and size "20" go out as PageIndex "1" and PageSize "20"; nothing here fixes whether
        // pages start at 0 or 1.
        rp.put("PageIndex", page);
        rp.put("PageSize", size);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getConsultationData("ShuiWuShiApi.Product.GetZiXunData", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    /**
     * Sends the same WeiZhi and AppId as the list call but no paging keys. The request goes to the
     * ReMenTuiJian method through getHotRecommendations.
     */
    @Override
    public void getRecommendations(Context context, String value, ResponseCallback<ZYRecommendation> callback) {
        RequestParams rp = new RequestParams();
        rp.put("WeiZhi", value);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getHotRecommendations("ShuiWuShiApi.Product.ReMenTuiJian", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
