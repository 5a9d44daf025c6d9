/*
 * Declares three payment-info calls. getWeixinPayInfo and getAppPayInfo report through the http
 * ResponseCallback with the types AccountService.callGetWeiXinPay and callGetAppPay return, while
 * getWeiXinPayParams uses a RequestCallback and yields ZYWeiXinPayParms.
 */
package com.dordara.taxagent.contract;

import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.http.ResponseCallback;
import com.dordara.taxagent.httpbean.OrderPayInfoNew;
import com.dordara.taxagent.httpbean.ZYOrderPayWxInfo;
import com.dordara.taxagent.httpbean.ZYWeiXinPayParms;

public interface PayContract {
    interface Model {
        void getWeixinPayInfo(String id, ResponseCallback<ZYOrderPayWxInfo> presenterCallback);

        void getAppPayInfo(String paymentTradeRecordId, int payType, ResponseCallback<OrderPayInfoNew> presenterCallback);

        void getWeiXinPayParams(String orderId, RequestCallback<ZYWeiXinPayParms> callback);
    }
}
