package com.dordara.taxagent.http;

import com.dordara.taxagent.data.ApiService;

/**
 * Another name for {@link com.dordara.taxagent.net.HttpClientFactory}, with its shared service.
 */
public class HttpManager extends com.dordara.taxagent.net.HttpClientFactory {
    /**
     * The service that the other HttpManager calls use, on their base URL.
     */
    public static ApiService getService() {
        return getInstance("https://api.example/api/").create(ApiService.class);
    }
}
