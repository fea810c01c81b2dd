/*
 * Button that, when built with XML attributes, passes itself, its context and those attributes to
 * FontUtils.setCustomFont after the parent constructor. A button built from code alone skips that
 * call.
 */
package com.drasavel.storage.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomButton extends AppCompatButton {

  public CustomButton(Context context) {
    super(context);
  }

  public CustomButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontUtils.setCustomFont(this, context, attrs);
  }

  public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FontUtils.setCustomFont(this, context, attrs);
  }
}
