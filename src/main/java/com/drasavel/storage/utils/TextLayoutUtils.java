/*
 * Reads and writes text in a Material TextInputLayout's inner EditText and splits a full name on
 * spaces into first and last parts. A missing EditText gives null from getText() and makes
 * setText() do nothing.
 */
package com.drasavel.storage.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class TextLayoutUtils {
    public static String getText(TextInputLayout textInputLayout) {
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            Editable text = editText.getText();
            // Returned text is trimmed, so surrounding spaces never reach the name splitters.
            return text != null ? text.toString().trim() : null;
        }
        return null;
    }

    public static void setText(TextInputLayout textInputLayout, String text) {
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.setText(text);
        }
    }

    public static String getFirstName(TextInputLayout textInputLayout) {
        return getFirstName(getText(textInputLayout));
    }

    public static String getFirstName(String fullName) {
        // An empty string splits into no parts and gives ""; "Ana Maria Lopez" gives "Ana".
        String[] strings = TextUtils.split(fullName, " ");
        if (strings != null && strings.length > 0) {
            return strings[0];
        }
        return "";
    }

    public static String getLastName(TextInputLayout textInputLayout) {
        return getLastName(getText(textInputLayout));
    }

    public static String getLastName(String fullName) {
        String[] strings = TextUtils.split(fullName, " ");
        // A last name needs at least two parts: "Ana Maria Lopez" gives "Lopez", while "Ana" gives
        // "".
        if (strings != null && strings.length > 1) {
            return strings[strings.length - 1];
        }
        return "";
    }
}
