// Stand-in for the Firebase client's DataSnapshot: one node of the JSON tree that Firebase reads.
package com.firebase.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

public class DataSnapshot {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        JsonElement child = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
        return new DataSnapshot(child);
    }

    /**
     * The value as a String, Long, Double, Boolean, Map or List, or null for a missing key.
     */
    public Object getValue() {
        if (value == null || value.isJsonNull()) return null;
        return GSON.fromJson(value, Object.class);
    }
}
