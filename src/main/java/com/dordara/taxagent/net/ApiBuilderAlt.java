package com.dordara.taxagent.net;

/**
 * Another name for {@link HttpClientFactory}.
 */
public class ApiBuilderAlt extends HttpClientFactory {
}
