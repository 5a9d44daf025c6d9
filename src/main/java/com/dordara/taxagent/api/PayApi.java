/*
 * Gathers the payment requests for an order: WeChat pay info by order id, app pay info for a trade
 * record and pay type, and WeChat pay parameters. The last of these is delegated to WeiXinPayApi.
 * The first two put the auth key before the group id, pack with build rather than sign, and call
 * AccountService through HttpClientFactory, delivering replies to the presenter callback on the
 * main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.PayContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.OrderPayInfoNew;
import com.dordara.taxagent.httpbean.ZYOrderPayWxInfo;
import com.dordara.taxagent.httpbean.ZYWeiXinPayParms;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayApi implements PayContract.Model {
    @Override
    public void getWeixinPayInfo(String id, ResponseCallback<ZYOrderPayWxInfo> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 87);
        params.put("OrderId", id);
        String desStr = params.build(params);
        // The WeChat info comes from Common.AppPay.GetWeiXinPay, while getAppPayInfo calls
        // Order.OrderInfo.GetAppPay; both pack their fields with build.
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetWeiXinPay("Common.AppPay.GetWeiXinPay", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    @Override
    public void getAppPayInfo(String paymentTradeRecordId, int payType, ResponseCallback<OrderPayInfoNew> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 87);
        // The keys paymentTradeRecordId and aggregatePay start with a lowercase letter. payType
        // goes out as aggregatePay unchanged, so any int the caller passes is sent.
        params.put("paymentTradeRecordId",paymentTradeRecordId);
        params.put("aggregatePay",payType);

        String desStr = params.build(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetAppPay("Order.OrderInfo.GetAppPay", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    /**
     * WeiXinPayApi asks for the WeChat pay parameters; this hands the call to it.
     */
    @Override
    public void getWeiXinPayParams(String orderId, RequestCallback<ZYWeiXinPayParms> callback) {
        // A new WeiXinPayApi is created for each call, and the RequestCallback is passed straight
        // to it instead of through CallbackObserver.
        new WeiXinPayApi().getWeiXinPayParams(orderId, callback);
    }
}
