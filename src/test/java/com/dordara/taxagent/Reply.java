package com.dordara.taxagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dordara.taxagent.http.DataCallback;
import com.dordara.taxagent.http.HttpCallback;
import com.dordara.taxagent.http.HttpListener;
import com.dordara.taxagent.http.RequestCallback;
import com.dordara.taxagent.httpbean.BaseBean;
import com.dordara.taxagent.net.ResultCallback;
import com.google.gson.JsonObject;

/**
 * A callback of every type the api classes take, which records the one reply that it gets.
 */
public class Reply<T extends BaseBean> implements HttpListener<T>, HttpCallback<T>, DataCallback<T>,
        RequestCallback<T>, com.dordara.taxagent.http.ResponseCallback<T>, ResultCallback<T> {
    public T bean;
    public String failure;
    private boolean done;
    private boolean onMainThread;

    @Override
    public void onSuccess(T data) {
        bean = data;
        finish();
    }

    @Override
    public void onFailure(String message) {
        failure = message;
        finish();
    }

    private void finish() {
        done = true;
        onMainThread = Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs the main looper until the reply arrives, and checks that it arrived on the main thread.
     */
    public Reply<T> await() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no reply", done);
        assertTrue("reply off the main thread", onMainThread);
        return this;
    }

    /**
     * Waits for a successful reply to method and returns the params that reached the server.
     */
    public JsonObject params(String method) throws InterruptedException {
        await();
        assertNull(failure, failure);
        JsonObject data = bean.getData().getAsJsonObject();
        assertEquals(method, data.get("method").getAsString());
        return data.getAsJsonObject("params");
    }
}
