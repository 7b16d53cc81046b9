/*
 * Checks that JsonObjectBuilder adds each value type, that re-adding a key replaces its value
 * while keeping its first position, and that remove deletes a key.
 */
package com.gt22.randomutils.builder;

import com.google.gson.JsonArray;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class JsonObjectBuilderTest {

    @Test
    public void buildsObjectReplacingExistingKeys() {
        String json = new JsonObjectBuilder()
                .add("s", "x").add("i", 1).add("b", true).add("c", 'c').add("e", new JsonArray())
                .add("i", 2).add("gone", "y").remove("gone")
                .build().toString();
        assertEquals("{\"s\":\"x\",\"i\":2,\"b\":true,\"c\":\"c\",\"e\":[]}", json);
    }
}
