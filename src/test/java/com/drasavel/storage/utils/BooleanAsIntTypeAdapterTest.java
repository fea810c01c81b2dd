/*
 * Checks that BooleanAsIntTypeAdapter, registered for Boolean and its subtypes, reads 1 and "1" as
 * true, 0 and "no" as false, JSON booleans as they are, and null as null.
 */
package com.drasavel.storage.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** The backend's Boolean fields as the app's Retrofit reads them: true/false, 0/1, "true"/"1", null. */
public class BooleanAsIntTypeAdapterTest {

    static class Flag {
        Boolean value;
    }

    private final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(Boolean.class, BooleanAsIntTypeAdapter.INSTANCE).create();

    private Boolean read(String json) {
        // Wraps the value as the one field of a Flag object, so Gson reaches the adapter through a
        // Boolean field, as it would in a response.
        return gson.fromJson("{\"value\":" + json + "}", Flag.class).value;
    }

    @Test
    public void readsNumbersStringsAndBooleans() {
        assertEquals(true, read("1"));
        assertEquals(false, read("0"));
        assertEquals(true, read("\"1\""));
        assertEquals(false, read("\"no\""));
        assertEquals(true, read("true"));
        assertEquals(null, read("null"));
    }
}
