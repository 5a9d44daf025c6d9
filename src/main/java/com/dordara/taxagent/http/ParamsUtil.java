package com.dordara.taxagent.http;

/**
 * Request params under the names that the HttpManager calls use. No signature is made: each
 * returns the JSON of the params, as {@link RequestParams#build()} does.
 */
public class ParamsUtil extends RequestParams {
    public String sign() {
        return build();
    }

    public String encodeParams(ParamsUtil p) {
        return p.build();
    }

    public String signParams(ParamsUtil p) {
        return p.build();
    }
}
