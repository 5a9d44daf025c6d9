/*
 * Declares a single address-list load whose ZYGetAddressList result reaches callers only through
 * an HttpListener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYGetAddressList;

public interface AddressContract {
    interface api {
        void loadAddressList(HttpListener<ZYGetAddressList> mSubscriber);
    }
}
