/*
 * Posts a favorite to AddShouCang, identifying the item by FenLei, RelationId and TableType along
 * with the session credentials. The values are forwarded as strings, and the ZYAddressDelete reply
 * arrives on the main thread through CallbackObserver.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.favorite.FavoriteAddContract;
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
 * 添加收藏
 */
public class FavoriteAddApi implements FavoriteAddContract {

    @Override
    public void addFavorite(String fenLei, String id, String type, ResponseCallback<ZYAddressDelete> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        rp.put("FenLei", fenLei);
        // The id argument becomes RelationId and type becomes TableType. None of the three values
        // is validated before encryption.
        rp.put("RelationId", id);
        rp.put("TableType", type);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .addShouCang("ShuiWuShiApi.Product.AddShouCang", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
