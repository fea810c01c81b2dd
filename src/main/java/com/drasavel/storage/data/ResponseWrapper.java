/*
 * Base for the response wrappers. Subclasses say what counts as data and which string resource
 * describes failure, and hasErrors uses both to decide whether a response can be used.
 */
package com.drasavel.storage.data;

import android.content.Context;
import android.widget.Toast;

public abstract class ResponseWrapper {
    public String[] errors;

    public abstract boolean hasData();

    public boolean showError() {
        return true;
    }

    public abstract int getErrorMessage();

    /**
     * Returns true, after showing a toast, when the caller should stop. Server errors take
     * precedence, and only their first message is shown.
     */
    public boolean hasErrors(Context context) {
        if (errors != null) {
            Toast.makeText(context, errors[0], Toast.LENGTH_LONG).show();
            return true;
        }
        if (!hasData()) {
            if (showError()) {
                Toast.makeText(context, getErrorMessage(), Toast.LENGTH_LONG).show();
            }
            return true;
        }
        return false;
    }

    public String errorMessage() {
        return null != errors ? errors[0] : null;
    }

}
