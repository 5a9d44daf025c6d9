/*
 * Marks a saved address as default, or not, by sending its TableId and an IsDefault value with the
 * session credentials to SetDefaultAddress. The reply is typed as ZYAddressDelete, the same bean
 * the delete request uses, and it arrives on the main thread through CallbackObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.defaultaddress.DefaultAddressContract;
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
 * 设置默认地址
 */
public class DefaultAddressApi implements DefaultAddressContract {

    @Override
    public void setDefaultAddress(String id, String defval, ResponseCallback<ZYAddressDelete> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("TableId", id);
        // defval is passed through unchanged, with no check on which string it holds.
        rp.put("IsDefault", defval);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // The timestamp argument is System.currentTimeMillis() rendered as a decimal string. It is
        // taken fresh on every call.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .setDefaultAddress("ShuiWuShiApi.UserInfoApi.SetDefaultAddress", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
