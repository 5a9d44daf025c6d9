/*
 * Implements PayContract.Model: the request for an order's payment parameters is sent from here,
 * while the two pay-info lookups are passed on to PayApi. getWeiXinPayParams uses version "2", but
 * like changePassword in PasswordApi2 it carries the timestamp inside the fields as TimeStamp and
 * sends no separate timestamp argument.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.PayContract;
import com.dordara.taxagent.core.CommonApiService;
import com.dordara.taxagent.core.UserConfig;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.http.RetrofitManager;
import com.dordara.taxagent.httpbean.OrderPayInfoNew;
import com.dordara.taxagent.httpbean.ZYOrderPayWxInfo;
import com.dordara.taxagent.httpbean.ZYWeiXinPayParms;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeiXinPayApi implements PayContract.Model {
    @Override
    public void getWeiXinPayParams(String orderId, final RequestCallback<ZYWeiXinPayParms> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserConfig.getUserAuthKey());
        params.put("UserGroupId", UserConfig.getUserGroupId());
        params.put("OrderId", orderId);
        params.put("AppId", 87);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String req = params.buildWith(params);
        RetrofitManager.getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(CommonApiService.class).getWeiXinPayParams("ShuiWuShiApi.UserInfoApi.GetWeiXinParam", "2", req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new HttpObserver(callback));
    }

    /**
     * PayApi fetches the WeChat pay data of an order; this hands the call to it.
     */
    @Override
    public void getWeixinPayInfo(String id, ResponseCallback<ZYOrderPayWxInfo> presenterCallback) {
        new PayApi().getWeixinPayInfo(id, presenterCallback);
    }

    /**
     * PayApi fetches the app pay data of a payment trade record; this hands the call to it.
     */
    @Override
    public void getAppPayInfo(String paymentTradeRecordId, int payType, ResponseCallback<OrderPayInfoNew> presenterCallback) {
        new PayApi().getAppPayInfo(paymentTradeRecordId, payType, presenterCallback);
    }
}
