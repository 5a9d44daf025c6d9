package com.dordara.taxagent.http;

import com.dordara.taxagent.httpbean.BaseBean;
import com.dordara.taxagent.net.ResponseCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a service call's reply to its callback: a success code to onSuccess with the bean, any
 * other code to onFailure with the server's message, and an HTTP or I/O error to onFailure with
 * the error's message.
 */
public class HttpObserver<T extends BaseBean> implements Observer<T> {
    private final ResponseCallback<T> callback;

    public HttpObserver(ResponseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T bean) {
        if (bean.isSuccess()) {
            callback.onSuccess(bean);
        } else {
            callback.onFailure(bean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
