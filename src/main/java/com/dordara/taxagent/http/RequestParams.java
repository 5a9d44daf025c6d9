package com.dordara.taxagent.http;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The params of one request, kept in put order. Every builder, whatever its name, returns the same
 * string: the JSON object of the params, which the service call sends as req. p is always the
 * params object itself.
 */
public class RequestParams {
    private final JSONObject params = new JSONObject();

    /**
     * value is a String, a number or an org.json JSONArray, which stays an array in req.
     */
    public void put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String build() {
        return params.toString();
    }

    public String build(RequestParams p) {
        return p.build();
    }

    public String sign(RequestParams p) {
        return p.build();
    }

    public String buildWith(RequestParams p) {
        return p.build();
    }

    public String buildV1(RequestParams p) {
        return p.build();
    }

    public String toParamString() {
        return build();
    }
}
