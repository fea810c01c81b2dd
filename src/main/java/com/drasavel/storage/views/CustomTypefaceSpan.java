/*
 * Span that applies a fixed typeface and color to the paint for both drawing and measuring, so
 * measured width matches the painted text.
 */
package com.drasavel.storage.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

  private final Typeface newType;
  private final int mColor;

  public CustomTypefaceSpan(String family, Typeface type, int color) {
    super(family);
    newType = type;
    mColor = color;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    applyCustomTypeFace(ds, newType, mColor);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyCustomTypeFace(paint, newType, mColor);
  }

  private static void applyCustomTypeFace(Paint paint, Typeface tf, int color) {
    Typeface oldTf = paint.getTypeface();
    int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
    // Style bits the old paint had but the new typeface lacks are simulated: an old BOLD_ITALIC
    // (3) with a BOLD typeface gives fake 3 & ~1 = 2, so only the skew is added.
    int fake = oldStyle & ~tf.getStyle();
    if ((fake & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }
    if ((fake & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }
    paint.setTypeface(tf);
    paint.setColor(color);
  }
}
