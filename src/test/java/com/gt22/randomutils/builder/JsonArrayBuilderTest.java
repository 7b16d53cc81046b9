/*
 * Exercises JsonArrayBuilder: adding single values and arrays of each supported type, removing by
 * value or by index, what a failing addAll leaves behind, and that build returns an array the
 * builder keeps changing.
 */
package com.gt22.randomutils.builder;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class JsonArrayBuilderTest {

    @Test
    public void buildsArrayOfEveryKind() {
        JsonArray array = new JsonArrayBuilder()
                .add("s").add(1).add(true).add('c').add(new JsonPrimitive(2))
                .addAll(new String[]{"t"}).addAll(new Number[]{3}).addAll(new Boolean[]{false})
                .addAll(new Character[]{'d'}).addAll(new JsonArray[]{new JsonArray()})
                .addAll(Arrays.asList("u", 4))
                .remove(1).remove(true)
                .build();
        // remove(1) drops only the number 1 and remove(true) only the boolean true; the char 'c'
        // comes out as the string "c".
        assertEquals("[\"s\",\"c\",2,\"t\",3,false,\"d\",[],\"u\",4]", array.toString());
    }

    @Test
    public void removeByIndexTruncates() {
        JsonArrayBuilder builder = new JsonArrayBuilder().addAll(new String[]{"a", "b", "c", "d"});
        // Index 2.9 is truncated to 2, so "c" is the element removed.
        assertEquals("[\"a\",\"b\",\"d\"]", builder.remove(2.9, true).build().toString());
    }

    @Test
    public void stringAndNumberRemoveDifferentEntries() {
        JsonArrayBuilder builder = new JsonArrayBuilder().add("1").add(1);
        assertEquals("[\"1\"]", builder.remove(1).build().toString());
        // The first remove left the string "1" alone; only remove("1") takes it out.
        assertEquals("[]", builder.remove("1").build().toString());
    }

    @Test
    public void addAllOfBadElementThrowsAfterEarlierOnes() {
        JsonArrayBuilder builder = new JsonArrayBuilder();
        try {
            builder.addAll(Arrays.asList("a", 1, new Object(), "z"));
            fail();
        } catch (IllegalArgumentException e) {
            // Elements before the bad one stay, while "z" after it is never added.
            assertEquals("[\"a\",1]", builder.build().toString());
        }
    }

    @Test
    public void buildIsLive() {
        JsonArrayBuilder builder = new JsonArrayBuilder();
        JsonArray array = builder.build();
        builder.add("x");
        assertEquals(1, array.size());
    }
}
