package com.dordara.taxagent.http;

import com.dordara.taxagent.core.TiKuApiService;

/**
 * Another name for {@link com.dordara.taxagent.net.HttpClientFactory}, with its default service.
 */
public class RetrofitManager extends com.dordara.taxagent.net.HttpClientFactory {
    /**
     * The question-bank service, on the base URL of the other RetrofitManager calls.
     */
    public static TiKuApiService getDefaultService() {
        return getInstance("https://apianzhuoshuiwushi.xingweiedu.com/api/").create(TiKuApiService.class);
    }
}
