package com.dordara.taxagent.http;

/**
 * The http package's name for {@link com.dordara.taxagent.net.ResponseCallback}.
 */
public interface HttpListener<T> extends com.dordara.taxagent.net.ResponseCallback<T> {
}
