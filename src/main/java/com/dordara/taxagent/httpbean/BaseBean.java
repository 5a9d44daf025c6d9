package com.dordara.taxagent.httpbean;

import com.google.gson.JsonElement;

/**
 * The server's JSON reply, which every bean is: a status code, a message, and the reply's data as
 * it came.
 */
public class BaseBean {
    /**
     * The code of a reply that succeeded; any other code is a failure told in the message.
     */
    public static final int SUCCESS = 200;

    private int code;

    private String message;

    private JsonElement data;

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
