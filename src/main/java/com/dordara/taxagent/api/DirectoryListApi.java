/*
 * Fetches the contents of one directory by id for the signed-in user, through the SanJiLanMu
 * method. The parameters and credentials are encrypted into one string and posted, and the
 * ZYCollection result returns through CallbackObserver on the main thread.
 */
package com.dordara.taxagent.api;

import com.dordara.taxagent.contract.directory.DirectoryListContract;
import com.dordara.taxagent.data.AccountService;
import com.dordara.taxagent.data.UserSession;
import com.dordara.taxagent.httpbean.ZYCollection;
import com.dordara.taxagent.net.CallbackObserver;
import com.dordara.taxagent.net.HttpClientFactory;
import com.dordara.taxagent.net.RequestParams;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 目录展示
 */
public class DirectoryListApi implements DirectoryListContract {

    @Override
    public void getDirectoryList(String id, ResponseCallback<ZYCollection> callback) {
        RequestParams rp = new RequestParams();
        rp.put("UserGroupId", UserSession.getUserGroupId());
        rp.put("UserAuthKey", UserSession.getUserAuthKey());
        // id is sent as DirectoryId exactly as given. An empty or null id is handed straight to
        // RequestParams without any check here.
        rp.put("DirectoryId", id);
        rp.put("AppId", 87);
        String ciphertext = rp.encrypt(rp);
        // A client is requested from HttpClientFactory on every call; any reuse of clients is left
        // to the factory.
        HttpClientFactory.forBaseUrl("https://backend.example/api/")
                .create(AccountService.class)
                .getDirectoryList("ShuiWuShiApi.UserInfoApi.SanJiLanMu", "2", String.valueOf(System.currentTimeMillis()), ciphertext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
