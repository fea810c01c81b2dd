/*
 * View that paints a right-pointing arrow in a circle in StyleKit's dullBlue; each constructor
 * funnels its attributes and default style into init.
 */
package com.drasavel.storage.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.drasavel.storage.R;
import com.drasavel.storage.utils.StyleKit;

public class DisclosureView extends View {

  public DisclosureView(Context context) {
    super(context);
    init(null, 0);
  }

  public DisclosureView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init(attributeSet, 0);
  }

  public DisclosureView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  private void init(AttributeSet attrs, int defStyle) {
    // The TypedArray is recycled at once because the framework pools these arrays.
    final TypedArray a = getContext().obtainStyledAttributes(
        attrs, R.styleable.DisclosureView, defStyle, 0);
    a.recycle();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Bounds are rebuilt from the current width and height on every draw, so resizing needs no
    // extra state.
    StyleKit.drawRightArrowCircle(canvas, new RectF(0, 0, getWidth(), getHeight()),
        StyleKit.dullBlue);
  }
}
