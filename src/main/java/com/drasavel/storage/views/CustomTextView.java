/*
 * Text view that, when built with XML attributes, passes itself, its context and those attributes
 * to FontUtils.setCustomFont after the parent constructor. One built from code alone skips it.
 */
package com.drasavel.storage.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

  public CustomTextView(Context context) {
    super(context);
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    FontUtils.setCustomFont(this, context, attrs);
  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    FontUtils.setCustomFont(this, context, attrs);
  }

}
