/*
 * Gson adapter that peeks at the next token and picks a reader for it, so null, number, string and
 * boolean tokens all give a Boolean. Writing hands the value straight to JsonWriter, so it comes
 * out as true, false or null.
 */
package com.drasavel.storage.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Boolean that the backend sends as true/false, 0/1 or "true"/"1"; writes true/false.
 */
public class BooleanAsIntTypeAdapter extends TypeAdapter<Boolean> {

    /**
     * GsonHelper registers this one shared instance for Boolean.
     */
    public static final BooleanAsIntTypeAdapter INSTANCE = new BooleanAsIntTypeAdapter();

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                // Any non-zero integer is true, so 2 and -1 both read as true. A fractional number
                // such as 0.5 makes nextInt throw NumberFormatException.
                return in.nextInt() != 0;
            case STRING:
                String value = in.nextString();
                // "TRUE" and "1" read as true, while "0", "yes" and "01" read as false.
                return "true".equalsIgnoreCase(value) || "1".equals(value);
            default:
                // Covers BOOLEAN tokens. An object or array token here makes nextBoolean throw.
                return in.nextBoolean();
        }
    }
}
