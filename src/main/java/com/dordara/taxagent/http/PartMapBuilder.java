package com.dordara.taxagent.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the part map of a multipart call: one text part per name, in the order added.
 */
public class PartMapBuilder {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final Map<String, RequestBody> parts = new LinkedHashMap<>();

    public static PartMapBuilder create() {
        return new PartMapBuilder();
    }

    public PartMapBuilder add(String name, String value) {
        parts.put(name, RequestBody.create(TEXT, value));
        return this;
    }

    public Map<String, RequestBody> build() {
        return parts;
    }
}
