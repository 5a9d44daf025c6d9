/*
 * Declares two services that share ZYRegisterBean and the net ResponseCallback. register also
 * needs loginTypeId, modal, openType, openId and channel, while findPassword needs only mobile,
 * verifyCode and password.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYRegisterBean;
import com.dordara.taxagent.net.ResponseCallback;

public interface RegisterApiContract {
    interface RegisterService {
        void register(String mobile, String verifyCode, String password, String loginTypeId, String modal, String openType, String openId, String channel, ResponseCallback<ZYRegisterBean> callback);
    }

    interface FindPasswordService {
        void findPassword(String mobile, String verifyCode, String password, ResponseCallback<ZYRegisterBean> callback);
    }
}
