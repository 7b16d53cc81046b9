/*
 * Wraps one Gson JsonArray behind chainable methods that add or remove strings, numbers, booleans,
 * characters and JSON elements, returning the builder each time. The private Object-typed
 * overloads route values through toElement, which wraps plain values in a JsonPrimitive. build
 * hands back the same live array, so later calls on the builder still change it.
 */
package com.gt22.randomutils.builder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class JsonArrayBuilder {
    private final JsonArray element = new JsonArray();

    public JsonArrayBuilder add(String val) {
        element.add(val);
        return this;
    }

    public JsonArrayBuilder add(Number val) {
        element.add(val);
        return this;
    }

    public JsonArrayBuilder add(Boolean val) {
        element.add(val);
        return this;
    }

    public JsonArrayBuilder add(Character val) {
        element.add(val);
        return this;
    }

    public JsonArrayBuilder add(JsonElement val) {
        element.add(val);
        return this;
    }

    /**
     * Reached only from addAll(Iterable). An element of an unsupported type makes toElement throw
     * IllegalArgumentException after the earlier elements have already been added.
     */
    private JsonArrayBuilder add(Object o) {
        element.add(toElement(o));
        return this;
    }

    public JsonArrayBuilder remove(String val) {
        return this.remove((Object) val);
    }

    /**
     * Removes by value, not by position; the two-argument form with true removes a position
     * instead.
     */
    public JsonArrayBuilder remove(Number val) {
        return this.remove(val, false);
    }

    /**
     * With idx true, the number is truncated to an int and used as a position, so 2.7 removes
     * index 2. Otherwise the first element equal to the wrapped value is removed.
     */
    public JsonArrayBuilder remove(Number val, boolean idx) {
        if(idx) element.remove(val.intValue());
        else this.remove((Object) val);
        return this;
    }

    public JsonArrayBuilder remove(Boolean val) {
        return this.remove((Object) val);
    }

    public JsonArrayBuilder remove(Character val) {
        return this.remove((Object) val);
    }

    public JsonArrayBuilder remove(JsonElement val) {
        element.remove(val);
        return this;
    }

    /**
     * Removes only the first element equal to the wrapped value; if none matches, the array is
     * left unchanged.
     */
    private JsonArrayBuilder remove(Object o) {
        element.remove(toElement(o));
        return this;
    }

    private JsonElement toElement(Object o) {
        if(o instanceof String) return new JsonPrimitive((String) o);
        if(o instanceof Number) return new JsonPrimitive((Number) o);
        if(o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        if(o instanceof Character) return new JsonPrimitive((Character) o );
        if(o instanceof JsonElement) return (JsonElement) o;
        throw new IllegalArgumentException("Object in 'toElement' method must be String|Number|Boolean|Character|JsonElement");
    }

    public JsonArrayBuilder addAll(String[] vals) {
        for(String v: vals) element.add(v);
        return this;
    }

    public JsonArrayBuilder addAll(Number[] vals) {
        for(Number v: vals) element.add(v);
        return this;
    }

    public JsonArrayBuilder addAll(Boolean[] vals) {
        for(Boolean v: vals) element.add(v);
        return this;
    }

    public JsonArrayBuilder addAll(Character[] vals) {
        for(Character v: vals) element.add(v);
        return this;
    }

    public JsonArrayBuilder addAll(JsonElement[] vals) {
        for(JsonElement v: vals) element.add(v);
        return this;
    }

    public JsonArrayBuilder addAll(Iterable<?> vals) {
        vals.forEach(this::add);
        return this;
    }

    public JsonArray build() {
        return element;
    }
}
