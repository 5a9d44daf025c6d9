package com.dordara.taxagent.http;

import com.dordara.taxagent.httpbean.BaseBean;

/**
 * {@link HttpObserver} for an http {@link ResponseCallback}.
 */
public class CallbackObserver<T extends BaseBean> extends HttpObserver<T> {
    public CallbackObserver(ResponseCallback<T> callback) {
        super(callback);
    }
}
