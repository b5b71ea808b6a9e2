// Stand-in for the Firebase client's DataSnapshot: one node of the JSON tree that Firebase reads.
package com.firebase.client;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

public class DataSnapshot {
    private final String key;
    final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public DataSnapshot child(String name) {
        JsonElement child = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
        return new DataSnapshot(name, child);
    }

    /**
     * The value as a String, Long, Double, Boolean, Map or List, or null for a missing key.
     */
    public Object getValue() {
        if (value == null || value.isJsonNull()) return null;
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(value, Object.class);
    }
}
