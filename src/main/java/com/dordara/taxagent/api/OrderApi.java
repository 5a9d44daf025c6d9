/*
 * Handles orders on two request paths. loadOrderState uses ParamsUtil, HttpManager and
 * HttpObserver against the shared API service. createOrder, insertOrder and trackAdOrder use
 * RequestParams, HttpClientFactory and CallbackObserver against the account service at a second
 * base URL. On that second path, user identity is read from UserSession instead of UserData, and
 * the parameter set is turned into a ciphertext with encrypt. In every call the request runs on
 * the IO scheduler and the callback fires on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.OrderStateContract;
import com.dordara.taxagent.contract.order.OrderContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.ApiService;
import com.dordara.taxagent.data.UserData;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.HttpManager;
import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.http.ParamsUtil;
import com.dordara.taxagent.httpbean.CreateOrderId;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.IsCreateOrderBean;
import com.dordara.taxagent.httpbean.ZYGetOrderState;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单接口
 */
public class OrderApi implements OrderStateContract.api, OrderContract {
    /**
     * Looks up the state of one order by id. The order id is signed together with the user's group
     * and auth key.
     */
    @Override
    public void loadOrderState(String orderId, HttpListener<ZYGetOrderState> mSubscriber) {
        ParamsUtil paramsUti = new ParamsUtil ();
        paramsUti.put ("UserGroupId", UserData.getUserGroupId ());
        paramsUti.put ("UserAuthKey", UserData.getUserAuthKey ());
        paramsUti.put ("OrderId", orderId);
        paramsUti.put ("AppId", 87);
        String sign = paramsUti.encodeParams (paramsUti);
        String timesTemp = String.valueOf (System.currentTimeMillis ());

        HttpManager.getInstance ("https://api.example/api/")
                .create (ApiService.class)
                .getOrderState ("ShuiWuShiApi.UserInfoApi.GetOrderState", "2", timesTemp, sign)
                .observeOn (AndroidSchedulers.mainThread ()).subscribeOn (Schedulers.io ()).subscribe (new HttpObserver (mSubscriber));
    }

    /**
     * Creates an order for a package, with the coupon sent as YouHuiQuanId.
     */
    @Override
    public void createOrder(String proid, String couponId, int gold, ResponseCallback<CreateOrderId> callback) {
        // Identity is read from UserSession at call time. The package id, coupon id and gold
        // amount are sent as given, with no checks made here.
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("PackageId", proid);
        rp.put("AppId", 87);
        rp.put("YouHuiQuanId", couponId);
        rp.put("Gold",gold);
        // encrypt receives the object it is called on. Its output goes in the slot where the older
        // calls pass a signature.
        String ciphertext = rp.encrypt(rp);
        // The timestamp is built inline and is not put into rp, so it stays outside the encrypted
        // payload.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .createOrderInfo("AnQuanApi.KeChengV2.CreateOrderInfo", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    @Override
    public void insertOrder(String proid, String cash, int zeroOrderFlag, ResponseCallback<IsCreateOrderBean> callback) {
        // cash is written twice, as Cash and as OriginalCash, so both fields carry the same
        // string. zeroOrderFlag is sent unchanged as an int.
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("PackageId", proid);
        rp.put("Cash", cash);
        rp.put("OriginalCash", cash);
        rp.put("ZeroOrderFlag", zeroOrderFlag);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // The reply is parsed as IsCreateOrderBean and reaches the ResponseCallback on the main
        // thread through CallbackObserver.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .insertOrder("Common.KeCheng.InsertOrder_New", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

    @Override
    public void trackAdOrder(String orderId, String adTrackId, ResponseCallback<EmptyBean> callback) {
        // Identity comes from UserSession, as in the other two encrypted order calls.
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("TableId", orderId);
        rp.put("OrderId", adTrackId);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // This call sends version "1", while createOrder and insertOrder send "2".
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .adOrderTrack("Common.APP.AdOrderTrack", "1", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
