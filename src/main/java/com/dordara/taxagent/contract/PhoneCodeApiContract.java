/*
 * Declares two separate interfaces that yield ZYPhoneCodeBean through the net ResponseCallback.
 * sendPhoneCode takes two leading Strings before the mobile and type that getPhoneCode takes
 * alone.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYPhoneCodeBean;
import com.dordara.taxagent.net.ResponseCallback;

public interface PhoneCodeApiContract {
    interface PhoneCodeFetcher {
        void getPhoneCode(String mobile, String type, ResponseCallback<ZYPhoneCodeBean> callback);
    }

    interface PhoneCodeService {
        void sendPhoneCode(String unusedFirst, String unusedSecond, String mobile, String type, ResponseCallback<ZYPhoneCodeBean> callback);
    }
}
