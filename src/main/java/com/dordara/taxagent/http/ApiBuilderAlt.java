package com.dordara.taxagent.http;

/**
 * Another name for {@link HttpClientFactory}.
 */
public class ApiBuilderAlt extends HttpClientFactory {
}
