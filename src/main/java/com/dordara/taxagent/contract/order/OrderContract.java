/*
 * Declares three order calls through the net ResponseCallback. createOrder takes couponId and int
 * gold and yields CreateOrderId. insertOrder takes cash and an int zeroOrderFlag and yields
 * IsCreateOrderBean. trackAdOrder sends orderId with adTrackId.
 */
package com.dordara.taxagent.contract.order;

import com.dordara.taxagent.httpbean.CreateOrderId;
import com.dordara.taxagent.httpbean.EmptyBean;
import com.dordara.taxagent.httpbean.IsCreateOrderBean;
import com.dordara.taxagent.net.ResponseCallback;

public interface OrderContract {
    void createOrder(String proid, String couponId, int gold, ResponseCallback<CreateOrderId> callback);

    void insertOrder(String proid, String cash, int zeroOrderFlag, ResponseCallback<IsCreateOrderBean> callback);

    void trackAdOrder(String orderId, String adTrackId, ResponseCallback<EmptyBean> callback);
}
