/*
 * Declares an order list load keyed by a state string that yields MyOrderNewBean, as
 * callGetOrderList does.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.MyOrderNewBean;

public interface OrderListContract {
    interface Model {
        void getOrderList(String state, ResponseCallback<MyOrderNewBean> presenterCallback);
    }
}
