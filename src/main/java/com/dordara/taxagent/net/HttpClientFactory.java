package com.dordara.taxagent.net;

import android.text.TextUtils;

import com.dordara.taxagent.data.AdPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for a base URL: replies are read as JSON through Gson, and calls return
 * RxJava Observables. When the base URL setting holds an address, its scheme, host and port take
 * the place of the written ones, and the written path stays. One Retrofit serves each resolved
 * URL, so a service's calls are read once.
 */
public class HttpClientFactory {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final Map<HttpUrl, Retrofit> RETROFITS = new ConcurrentHashMap<>();

    public static Retrofit getInstance(String baseUrl) {
        return RETROFITS.computeIfAbsent(resolve(baseUrl), url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    public static Retrofit forBaseUrl(String baseUrl) {
        return getInstance(baseUrl);
    }

    private static HttpUrl resolve(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String setting = AdPreferences.getBaseUrl();
        if (TextUtils.isEmpty(setting)) {
            return url;
        }
        HttpUrl server = HttpUrl.get(setting);
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
