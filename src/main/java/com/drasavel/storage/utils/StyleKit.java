package com.drasavel.storage.utils;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Shared colours, a gradient, and helpers that paint icons onto a canvas.
 */
public class StyleKit {
    private static class CacheForBackArrow {
        private static Paint  paint = new Paint();
        private static RectF  fill1Rect = new RectF();
        private static Path  fill1Path = new Path();
    }
    
    public static int limeGreen = Color.argb(255, 144, 233, 64);
    public static int reddishOrange = Color.argb(255, 252, 98, 35);
    public static int dullBlue = Color.argb(255, 68, 120, 158);
    public static int sapGreen = Color.argb(255, 96, 161, 30);
    public static int warmGray = Color.argb(255, 151, 151, 151);
    public static int black = Color.argb(255, 0, 0, 0);
    public static int white = Color.argb(255, 255, 255, 255);
    public static int darkBlue = Color.argb(255, 48, 70, 90);
    public static int lightGray = Color.argb(255, 224, 224, 224);
    public static int gray = Color.argb(255, 151, 151, 151);
    public static int blue = Color.argb(255, 36, 132, 198);
    public static int red = Color.argb(255, 214, 32, 32);
    public static PaintCodeGradient grayGradient = new PaintCodeGradient(new int[] {warmGray, Color.WHITE}, null);
    
    public static void drawBackArrow(Canvas canvas, RectF targetFrame, int arrowColor) {
        
        Paint  arrowPaint = CacheForBackArrow.paint;
        
        //// Arrow Drawing
        //// Fill 1 Drawing
        RectF  fill1Rect = CacheForBackArrow.fill1Rect;
        fill1Rect.set( targetFrame.left + 0, targetFrame.top + 0, targetFrame.left + 21, targetFrame.top + 20);
        
        Path  fill1Path = CacheForBackArrow.fill1Path;
        fill1Path.reset();
        fill1Path.moveTo( targetFrame.left + 0.89878f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.18673f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.49319f * targetFrame.width(), targetFrame.top + 0.10496f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.51496f * targetFrame.width(), targetFrame.top + 0.08096f * targetFrame.height(), targetFrame.left + 0.51496f * targetFrame.width(), targetFrame.top + 0.04204f * targetFrame.height(), targetFrame.left + 0.49319f * targetFrame.width(), targetFrame.top + 0.018f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.47137f * targetFrame.width(), targetFrame.top + -0.006f * targetFrame.height(), targetFrame.left + 0.43605f * targetFrame.width(), targetFrame.top + -0.006f * targetFrame.height(), targetFrame.left + 0.41428f * targetFrame.width(), targetFrame.top + 0.018f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.01636f * targetFrame.width(), targetFrame.top + 0.4565f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + -0.00545f * targetFrame.width(), targetFrame.top + 0.4805f * targetFrame.height(), targetFrame.left + -0.00545f * targetFrame.width(), targetFrame.top + 0.51942f * targetFrame.height(), targetFrame.left + 0.01636f * targetFrame.width(), targetFrame.top + 0.54346f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.41428f * targetFrame.width(), targetFrame.top + 0.982f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.42517f * targetFrame.width(), targetFrame.top + 0.994f * targetFrame.height(), targetFrame.left + 0.43946f * targetFrame.width(), targetFrame.top + 1f * targetFrame.height(), targetFrame.left + 0.45371f * targetFrame.width(), targetFrame.top + 1f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.468f * targetFrame.width(), targetFrame.top + 1f * targetFrame.height(), targetFrame.left + 0.48226f * targetFrame.width(), targetFrame.top + 0.994f * targetFrame.height(), targetFrame.left + 0.49315f * targetFrame.width(), targetFrame.top + 0.982f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.51493f * targetFrame.width(), targetFrame.top + 0.958f * targetFrame.height(), targetFrame.left + 0.51493f * targetFrame.width(), targetFrame.top + 0.91908f * targetFrame.height(), targetFrame.left + 0.49315f * targetFrame.width(), targetFrame.top + 0.89508f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.19422f * targetFrame.width(), targetFrame.top + 0.56558f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.89878f * targetFrame.width(), targetFrame.top + 0.56558f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.92959f * targetFrame.width(), targetFrame.top + 0.56558f * targetFrame.height(), targetFrame.left + 0.95455f * targetFrame.width(), targetFrame.top + 0.53808f * targetFrame.height(), targetFrame.left + 0.95455f * targetFrame.width(), targetFrame.top + 0.50412f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.95455f * targetFrame.width(), targetFrame.top + 0.47017f * targetFrame.height(), targetFrame.left + 0.92959f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height(), targetFrame.left + 0.89878f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height());
        fill1Path.close();
        
        arrowPaint.reset();
        arrowPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fill1Path.setFillType(Path.FillType.EVEN_ODD);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(arrowColor);
        canvas.drawPath(fill1Path, arrowPaint);
    }
}
