package com.dordara.taxagent.net;

/**
 * Receives one server reply on the main thread: the bean when the server reports success, the
 * server's message when it reports failure, or an error's message when the request itself failed.
 */
public interface ResponseCallback<T> {
    void onSuccess(T data);

    void onFailure(String message);
}
