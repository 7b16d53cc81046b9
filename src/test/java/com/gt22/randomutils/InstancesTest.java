/*
 * Checks that Instances hands out shared objects: a seed set through one getRand call governs the
 * next call's output, and the Gson writer pretty-prints what the shared parser reads back
 * unchanged.
 */
package com.gt22.randomutils;

import com.google.gson.JsonElement;
import org.junit.Test;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InstancesTest {

    @Test
    public void seedSetThroughOneCallIsSeenByTheNext() {
        Instances.getRand().setSeed(42);
        assertEquals(new Random(42).nextInt(), Instances.getRand().nextInt());
    }

    @Test
    public void gsonPrettyPrintsWhatTheParserReads() {
        JsonElement json = Instances.getParser().parse("{\"a\":[1,2]}");
        String out = Instances.getGson().toJson(json);
        assertTrue(out.split("\n").length > 1);
        assertEquals(json, Instances.getParser().parse(out));
    }
}
