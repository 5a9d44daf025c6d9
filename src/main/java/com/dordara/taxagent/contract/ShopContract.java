/*
 * Declares two calls keyed by packageId through the http ResponseCallback, with the ZYPayBean and
 * EmptyBean types that callGetShopDetails and callInsertFreeCourseSet return.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.ZYPayBean;

public interface ShopContract {
    interface Model {
        void getShopDetails(String packageId, ResponseCallback<ZYPayBean> presenterCallback);

        void addFreeCourseSet(String packageId, ResponseCallback<EmptyBean> presenterCallback);
    }
}
