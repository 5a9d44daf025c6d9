package com.dordara.taxagent.http;

/**
 * The http package's name for {@link com.dordara.taxagent.net.ResponseCallback}.
 */
public interface ResponseCallback<T> extends com.dordara.taxagent.net.ResponseCallback<T> {
}
