/*
 * Material TextInputEditText that, when built with XML attributes, passes itself, its context and
 * those attributes to FontUtils.setCustomFont after the parent constructor. One built from a
 * context alone skips that call.
 */
package com.drasavel.storage.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class CustomTextInputEditText extends TextInputEditText {

  public CustomTextInputEditText(Context context) {
    super(context);
  }

  public CustomTextInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontUtils.setCustomFont(this, context, attrs);
  }

  public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FontUtils.setCustomFont(this, context, attrs);
  }
}
