/*
 * Declares a model call that takes an id and hands back a ZYOrderPayAliInfo through the http
 * ResponseCallback.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.ZYOrderPayAliInfo;

public interface AliPayContract {
    interface Model {
        void getAliPayInfo(String id, ResponseCallback<ZYOrderPayAliInfo> presenterCallback);
    }
}
