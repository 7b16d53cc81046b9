/*
 * Accumulates key/value pairs in one Gson JsonObject through chainable add and remove calls.
 * Adding an existing key replaces its value, and build returns the same live object rather than a
 * copy.
 */
package com.gt22.randomutils.builder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonObjectBuilder {
    private JsonObject element = new JsonObject();

    public JsonObjectBuilder add(String key, String value) {
        element.addProperty(key, value);
        return this;
    }

    /**
     * Only int has a numeric overload here; other number types must be wrapped as a JsonElement.
     */
    public JsonObjectBuilder add(String key, int value) {
        element.addProperty(key, value);
        return this;
    }

    public JsonObjectBuilder add(String key, boolean value) {
        element.addProperty(key, value);
        return this;
    }

    public JsonObjectBuilder add(String key, char value) {
        element.addProperty(key, value);
        return this;
    }

    public JsonObjectBuilder add(String key, JsonElement value) {
        element.add(key, value);
        return this;
    }

    public JsonObjectBuilder remove(String key) {
        element.remove(key);
        return this;
    }

    public JsonObject build() {
        return element;
    }
}
