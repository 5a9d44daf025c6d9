/*
 * Declares an order-state load by orderId whose ZYGetOrderState result comes through an
 * HttpListener.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.httpbean.ZYGetOrderState;

public interface OrderStateContract {
    interface api {
        void loadOrderState(String orderId, HttpListener<ZYGetOrderState> mSubscriber);
    }
}
