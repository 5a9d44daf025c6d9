/*
 * Declares two model calls that report through the http RequestCallback: an update check keyed by
 * appId, and insertCoupon, which takes no arguments.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYUpdateVersion;

public interface AppCommonContract {
    interface Model {
        void checkUpdate(String appId, RequestCallback<ZYUpdateVersion> callback);

        void insertCoupon(RequestCallback<EmptyBean> callback);
    }
}
