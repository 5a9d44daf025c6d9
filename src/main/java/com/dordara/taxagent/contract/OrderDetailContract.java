/*
 * Declares two order lookups through the http ResponseCallback: details by orderId and state,
 * giving ZYOrderDetails, and a refund lookup that also needs subOrderId, giving OrderRefusedBean.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.OrderRefusedBean;
import com.dordara.taxagent.httpbean.ZYOrderDetails;

public interface OrderDetailContract {
    interface Model {
        void getOrderDetails(String orderId, String state, ResponseCallback<ZYOrderDetails> presenterCallback);

        void getRefundDetails(String orderId, String subOrderId, ResponseCallback<OrderRefusedBean> presenterCallback);
    }
}
