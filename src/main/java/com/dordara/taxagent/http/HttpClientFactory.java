package com.dordara.taxagent.http;

import com.dordara.taxagent.common.AccountService;

import retrofit2.Retrofit;

/**
 * The http package's {@link com.dordara.taxagent.net.HttpClientFactory}.
 */
public class HttpClientFactory extends com.dordara.taxagent.net.HttpClientFactory {
    public static Retrofit create(String baseUrl) {
        return getInstance(baseUrl);
    }

    /**
     * The account service that the other calls of this factory use.
     */
    public static AccountService getService() {
        return getInstance("https://api.example/api/").create(AccountService.class);
    }
}
