/*
 * Carries the server's answer to a gate-open request, a success flag plus an optional error text,
 * inside its response wrapper.
 */
package com.drasavel.storage.data;

import com.drasavel.storage.R;

public class OpenGate {
    public boolean gate;
    public String error;

    public static class OpenGateWrapper extends ResponseWrapper {
        public OpenGate data;

        public boolean hasData() {
            return data != null;
        }

        public int getErrorMessage() {
            return R.string.open_gate_failed;
        }
    }
}
