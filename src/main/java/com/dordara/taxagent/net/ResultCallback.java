package com.dordara.taxagent.net;

/**
 * Another name for {@link ResponseCallback}.
 */
public interface ResultCallback<T> extends ResponseCallback<T> {
}
