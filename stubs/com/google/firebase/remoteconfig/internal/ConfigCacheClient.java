// Stand-in for Firebase's ConfigCacheClient, under the obfuscated member name the code calls.
package com.google.firebase.remoteconfig.internal;

import e4.h_2;

import java.util.Map;

/**
 * Holds the last fetched values.
 */
public class ConfigCacheClient {
    private volatile Map<String, String> values;

    /** get(): a task with the held values, null before the first fetch. */
    public h_2<Map<String, String>> b() {
        return e4.k_2.forResult(values);
    }

    void put(Map<String, String> values) {
        this.values = values;
    }
}
