/*
 * Checkbox that, when inflated with attributes, hands itself, its context and those attributes to
 * FontUtils.setCustomFont once the superclass constructor has run.
 */
package com.drasavel.storage.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckbox extends AppCompatCheckBox {

  /**
   * With no attribute set, no font call is made.
   */
  public CustomCheckbox(Context context) {
    super(context);
  }

  public CustomCheckbox(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontUtils.setCustomFont(this, context, attrs);
  }

  public CustomCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FontUtils.setCustomFont(this, context, attrs);
  }
}
