package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.OrderStateContract;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.ZYGetOrderState;

/**
 * 订单接口
 */
public class OrderApi implements OrderStateContract.api {
    @Override
    public void loadOrderState(String orderId, HttpListener<ZYGetOrderState> mSubscriber) {
        // The call itself takes no order id. orderId reaches the server only through the signed
        // params, so it must be put before encodeParams runs.
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("OrderId", orderId);
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        // Same HttpManager base address and ApiService as the other user requests.
        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getOrderState ("ShuiWuShiApi.UserInfoApi.GetOrderState", "2", timesTemp, sign)
                .a (a.a.a.b.a_2.a ()).c (a.a.m.b_2.d ()).f (new HttpObserver (mSubscriber));
    }
}
