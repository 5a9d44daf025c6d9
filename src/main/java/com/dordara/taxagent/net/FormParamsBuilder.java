/*
 * Adds nothing to the parts it builds: add defers to PartMapBuilder, and buildPartMap returns what
 * build returns.
 */
package com.dordara.taxagent.net;

import com.dordara.taxagent.http.PartMapBuilder;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The net package's name for {@link PartMapBuilder}.
 */
public class FormParamsBuilder extends PartMapBuilder {
    public static FormParamsBuilder newBuilder() {
        return new FormParamsBuilder();
    }

    /**
     * The narrowed return type keeps chained add calls typed as FormParamsBuilder.
     */
    @Override
    public FormParamsBuilder add(String name, String value) {
        super.add(name, value);
        return this;
    }

    public Map<String, RequestBody> buildPartMap() {
        return build();
    }
}
