/*
 * Deletes one saved delivery address by sending its id to the backend and reporting the outcome
 * through the supplied callback. Parameters are gathered, encrypted into a single string and
 * posted, and the method returns before any response arrives.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.addressdelete.AddressDeleteContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYAddressDelete;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 删除收货地址
 */
public class AddressDeleteApi implements AddressDeleteContract {

    @Override
    public void deleteAddress(String id, ResponseCallback<ZYAddressDelete> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        // UserGroupId and UserAuthKey are read from UserSession each time the method runs, so the
        // request carries whatever session values are current at that moment.
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("TableId", id);
        rp.put("AppId", 87);
        // encrypt returns an immutable String, so any key put after this line would not reach the
        // server. Only this string, the method name, "2" and a timestamp are passed as request
        // arguments.
        String ciphertext = rp.encrypt(rp);
        // subscribeOn(Schedulers.io()) runs the request on an IO thread wherever it sits in the
        // chain. observeOn(mainThread()) makes CallbackObserver receive the result on the Android
        // main thread.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .deleteAddress("ShuiWuShiApi.UserInfoApi.DeleteAddress", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
