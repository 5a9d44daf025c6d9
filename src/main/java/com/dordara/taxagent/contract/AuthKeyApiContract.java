/*
 * Declares getAuthKey, which reports a ZYSmsBean through the net package's ResponseCallback rather
 * than the http one.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.httpbean.ZYSmsBean;
import com.dordara.taxagent.net.ResponseCallback;

public interface AuthKeyApiContract {
    interface AuthKeyService {
        void getAuthKey(String userName, int unusedNumber, ResponseCallback<ZYSmsBean> callback);
    }
}
