package com.dordara.taxagent.http;

/**
 * Another name for {@link com.dordara.taxagent.net.HttpClientFactory}.
 */
public class HttpClient extends com.dordara.taxagent.net.HttpClientFactory {
}
