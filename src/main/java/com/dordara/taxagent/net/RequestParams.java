package com.dordara.taxagent.net;

/**
 * The net package's request params. No cipher is applied: each builder returns the JSON of the
 * params, as {@link com.dordara.taxagent.http.RequestParams#build()} does.
 */
public class RequestParams extends com.dordara.taxagent.http.RequestParams {
    public String encrypt(RequestParams p) {
        return p.build();
    }

    public String encryptAlt(RequestParams p) {
        return p.build();
    }

    public String toCiphertext() {
        return build();
    }

    public String buildV2(RequestParams p) {
        return p.build();
    }
}
