/*
 * Requests the user's order list for a given state string. The session credentials, the app id and
 * a lowercase state key are packed with sign and sent to Order.OrderInfo.GetOrderList. The request
 * runs on an IO thread, and the MyOrderNewBean reply is delivered to the presenter callback on the
 * main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.common.AccountService;
import com.dordara.taxagent.common.UserSession;
import com.dordara.taxagent.contract.OrderListContract;
import com.dordara.taxagent.http.CallbackObserver;
import com.dordara.taxagent.http.HttpClientFactory;
import com.dordara.taxagent.http.RequestParams;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.MyOrderNewBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListApi implements OrderListContract.Model {

    @Override
    public void getOrderList(String state, ResponseCallback<MyOrderNewBean> presenterCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 87);
        params.put("state", state);
        String desStr = params.sign(params);
        HttpClientFactory.create("https://api.example/api/").create(AccountService.class)
                .callGetOrderList("Order.OrderInfo.GetOrderList", "2", String.valueOf(System.currentTimeMillis()), desStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(presenterCallback));
    }
}
