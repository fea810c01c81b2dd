/*
 * Gson model of a gate keypad, with the JSON key access_code mapped to accessCode, plus the
 * response wrapper whose data holds a keypad list.
 */
package com.drasavel.storage.models;

import com.drasavel.storage.R;
import com.drasavel.storage.data.ResponseWrapper;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Keypad {
    public String id;
    public String name;
    @SerializedName("access_code")
    public String accessCode;
    public double latitude;
    public double longitude;

    public static class KeypadWrapper extends ResponseWrapper {
        public Data data;

        public static class Data {
            public List<Keypad> keypads;
        }

        /**
         * An empty list still counts as data; only a missing data object or list does not.
         */
        public boolean hasData() {
            return data != null && data.keypads != null;
        }

        public int getErrorMessage() {
            return R.string.open_gate_failed;
        }
    }
}
