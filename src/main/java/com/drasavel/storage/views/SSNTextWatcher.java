/*
 * Inserts dashes into an EditText as the user types forward, giving groups such as "123-45-6789".
 * Edits that do not start at the end of the text are flagged before the change, and
 * afterTextChanged skips them.
 */
package com.drasavel.storage.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SSNTextWatcher implements TextWatcher {

  private final EditText mEditText;
  private boolean editing;
  private boolean isDelete;

  public SSNTextWatcher(EditText editText) {
    mEditText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Typing at the end has start equal to the old length, so only deletions and mid-text edits
    // set this flag.
    isDelete = s.length() > start;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Not used; afterTextChanged handles the formatting
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (!editing && !isDelete) {
      // Guards against re-entry, since append and setText fire this watcher again.
      editing = true;

      // Add a '-' symbol when the length reaches 3 or 6
      int len = s.length();
      switch (len) {
        case 3:
          s.append("-");
          // Example: typing the fifth digit into "123-4" makes "123-45", length 6, which becomes
          // "123-45-" with the cursor after the dash.
          mEditText.setText(s);
          mEditText.setSelection(s.length());
          break;
        case 6:
          s.append("-");
          mEditText.setText(s);
          mEditText.setSelection(s.length());
          break;
      }

      // Finished
      editing = false;
    }
  }
}
