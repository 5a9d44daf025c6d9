/*
 * Fetches one order's details and one refund's details. Both methods send the session's group id,
 * auth key and app id along with their own ids, pack them with sign, and call AccountService
 * through HttpClientFactory. Each reply type goes to its presenter callback on the main thread.
 * The two endpoints sit under different method-name prefixes, AnQuanApi.UserInfoApiV2 and
 * Order.OrderInfo.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.OrderDetailContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.OrderRefusedBean;
import com.dordara.taxagent.httpbean.ZYOrderDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderApi2 implements OrderDetailContract.Model {
    @Override
    public void getOrderDetails(String orderId, String state, ResponseCallback<ZYOrderDetails> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", orderId);
        // state is sent unchanged under the key State; no value is checked here.
        params.put("State", state);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetOrderXiangQIng("AnQuanApi.UserInfoApiV2.GetOrderXiangQIng", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }

    /**
     * The orderId and subOrderId keys are lowercase, unlike OrderId in getOrderDetails, so keep
     * each spelling as it is.
     */
    @Override
    public void getRefundDetails(String orderId, String subOrderId, ResponseCallback<OrderRefusedBean> presenterCallback) {
        // Both ids go out exactly as passed; a null or empty value is handed to RequestParams
        // without any check in this method.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("orderId", orderId);
        params.put("subOrderId", subOrderId);
        params.put("AppId", 87);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetRefundSingle("Order.OrderInfo.GetRefundSingle", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
