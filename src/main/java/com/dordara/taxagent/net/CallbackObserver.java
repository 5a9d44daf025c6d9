package com.dordara.taxagent.net;

import com.dordara.taxagent.http.HttpObserver;
import com.dordara.taxagent.httpbean.BaseBean;

/**
 * {@link HttpObserver} for a net {@link ResponseCallback}.
 */
public class CallbackObserver<T extends BaseBean> extends HttpObserver<T> {
    public CallbackObserver(ResponseCallback<T> callback) {
        super(callback);
    }
}
