/*
 * Declares two logins through the http ResponseCallback: a password login that also needs a
 * Context and yields ZYLoginBean, and one keyed by openType and openId that yields ZYSFLogin.
 */
package com.dordara.taxagent.contract;

import android.content.Context;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYLoginBean;
import com.dordara.taxagent.httpbean.ZYSFLogin;

public interface LoginContract {
    interface Model {
        void login(Context context, String userName, String password, String modal, String loginTypeId, ResponseCallback<ZYLoginBean> presenterCallback);

        void loginThirdParty(String openType, String openId, String modal, String loginTypeId, ResponseCallback<ZYSFLogin> presenterCallback);
    }
}
