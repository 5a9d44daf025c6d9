/*
 * Saves a delivery address through the AddEditAddress backend method. One call carries name,
 * phone, address, province, city, default flag and table id together with the session credentials.
 * The values are encrypted into one string, posted asynchronously, and the result is handed to the
 * callback on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.addressedit.AddressEditContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYAddAddress;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收货地址保存（新增/编辑）
 */
public class AddressSaveApi implements AddressEditContract {

    /**
     * The signature's order differs from the put order. tableId comes before city, so a caller
     * that swaps them sends the city as TableId and the table id as City, and nothing here catches
     * it.
     */
    @Override
    public void saveAddress(String name, String phone, String addr, String defval,
                            String province, String tableId, String city,
                            ResponseCallback<ZYAddAddress> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("XingMing", name);
        rp.put("Mobile", phone);
        rp.put("Address", addr);
        rp.put("Province", province);
        rp.put("City", city);
        // defval and tableId are forwarded unchanged as strings. No value is parsed, checked or
        // defaulted before encryption.
        rp.put("IsDefault", defval);
        rp.put("TableId", tableId);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .addEditAddress("ShuiWuShiApi.UserInfoApi.AddEditAddress", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
