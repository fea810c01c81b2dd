package com.drasavel.storage.utils;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class StyleKit {

    // Drawing Methods
    private static class CacheForRightArrowCircle {
        private static Paint paint = new Paint();
        private static RectF shape2Rect = new RectF();
        private static Path shape2Path = new Path();
    }

    public static void drawRightArrowCircle(Canvas canvas, RectF targetFrame, int fillColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForRightArrowCircle.paint;
        RectF shape2Rect = CacheForRightArrowCircle.shape2Rect;
        shape2Rect.set(targetFrame.left, targetFrame.top, targetFrame.left + 24f, targetFrame.top + 24f);
        Path shape2Path = CacheForRightArrowCircle.shape2Path;

        //// shape2Drawing
        shape2Path.reset();
        shape2Path.moveTo(targetFrame.left + targetFrame.width() * 0.45356f, targetFrame.top + targetFrame.height() * 0.29359f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.45347f, targetFrame.top + targetFrame.height() * 0.29372f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.44509f, targetFrame.top + targetFrame.height() * 0.28603f, targetFrame.left + targetFrame.width() * 0.43409f, targetFrame.top + targetFrame.height() * 0.28125f, targetFrame.left + targetFrame.width() * 0.42188f, targetFrame.top + targetFrame.height() * 0.28125f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.39600f, targetFrame.top + targetFrame.height() * 0.28125f, targetFrame.left + targetFrame.width() * 0.37500f, targetFrame.top + targetFrame.height() * 0.30225f, targetFrame.left + targetFrame.width() * 0.37500f, targetFrame.top + targetFrame.height() * 0.32813f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.37500f, targetFrame.top + targetFrame.height() * 0.34181f, targetFrame.left + targetFrame.width() * 0.38094f, targetFrame.top + targetFrame.height() * 0.35400f, targetFrame.left + targetFrame.width() * 0.39028f, targetFrame.top + targetFrame.height() * 0.36256f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.39019f, targetFrame.top + targetFrame.height() * 0.36269f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.54000f, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.39019f, targetFrame.top + targetFrame.height() * 0.63734f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.39028f, targetFrame.top + targetFrame.height() * 0.63747f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.38094f, targetFrame.top + targetFrame.height() * 0.64600f, targetFrame.left + targetFrame.width() * 0.37500f, targetFrame.top + targetFrame.height() * 0.65819f, targetFrame.left + targetFrame.width() * 0.37500f, targetFrame.top + targetFrame.height() * 0.67188f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.37500f, targetFrame.top + targetFrame.height() * 0.69775f, targetFrame.left + targetFrame.width() * 0.39600f, targetFrame.top + targetFrame.height() * 0.71875f, targetFrame.left + targetFrame.width() * 0.42187f, targetFrame.top + targetFrame.height() * 0.71875f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.43409f, targetFrame.top + targetFrame.height() * 0.71875f, targetFrame.left + targetFrame.width() * 0.44509f, targetFrame.top + targetFrame.height() * 0.71397f, targetFrame.left + targetFrame.width() * 0.45347f, targetFrame.top + targetFrame.height() * 0.70632f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.45356f, targetFrame.top + targetFrame.height() * 0.70644f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.64106f, targetFrame.top + targetFrame.height() * 0.53456f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.65072f, targetFrame.top + targetFrame.height() * 0.52566f, targetFrame.left + targetFrame.width() * 0.65625f, targetFrame.top + targetFrame.height() * 0.51316f, targetFrame.left + targetFrame.width() * 0.65625f, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.65625f, targetFrame.top + targetFrame.height() * 0.48685f, targetFrame.left + targetFrame.width() * 0.65072f, targetFrame.top + targetFrame.height() * 0.47434f, targetFrame.left + targetFrame.width() * 0.64106f, targetFrame.top + targetFrame.height() * 0.46544f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.45356f, targetFrame.top + targetFrame.height() * 0.29359f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.45356f, targetFrame.top + targetFrame.height() * 0.29359f);
        shape2Path.close();
        shape2Path.moveTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.22388f, targetFrame.top, targetFrame.left, targetFrame.top + targetFrame.height() * 0.22388f, targetFrame.left, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left, targetFrame.top + targetFrame.height() * 0.77612f, targetFrame.left + targetFrame.width() * 0.22388f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height());
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.77612f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.77612f, targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.22388f, targetFrame.left + targetFrame.width() * 0.77612f, targetFrame.top, targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top);
        shape2Path.close();
        shape2Path.moveTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.90625f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.27600f, targetFrame.top + targetFrame.height() * 0.90625f, targetFrame.left + targetFrame.width() * 0.09375f, targetFrame.top + targetFrame.height() * 0.72400f, targetFrame.left + targetFrame.width() * 0.09375f, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.09375f, targetFrame.top + targetFrame.height() * 0.27600f, targetFrame.left + targetFrame.width() * 0.27600f, targetFrame.top + targetFrame.height() * 0.09375f, targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.09375f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.72400f, targetFrame.top + targetFrame.height() * 0.09375f, targetFrame.left + targetFrame.width() * 0.90625f, targetFrame.top + targetFrame.height() * 0.27600f, targetFrame.left + targetFrame.width() * 0.90625f, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.90625f, targetFrame.top + targetFrame.height() * 0.72400f, targetFrame.left + targetFrame.width() * 0.72400f, targetFrame.top + targetFrame.height() * 0.90625f, targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.90625f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.90625f);
        shape2Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(shape2Path, paint);
    }


    private static class CacheForRoundedRect {
        private static Paint paint = new Paint();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    public static void drawRoundedRect(Canvas canvas, RectF targetFrame, int fillColor, int strokeColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForRoundedRect.paint;
        RectF rectangleRect = CacheForRoundedRect.rectangleRect;
        rectangleRect.set( targetFrame.left + 1f, targetFrame.top + 1f , targetFrame.left + 1f + (float)Math.floor(( targetFrame.width() - 1f ) * 0.99711f + 0.5f), targetFrame.top + 1f + (float)Math.floor(( targetFrame.height() - 1f) * 0.98765f + 0.5f));
        Path rectanglePath = CacheForRoundedRect.rectanglePath;

        //// rectangleDrawing
        rectanglePath.reset();
        rectanglePath.addRoundRect(rectangleRect, 100, 100, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(rectanglePath, paint);

        //// Stroke paint
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1f);
        paint.setStrokeMiter(10f);

        //// rectangleDrawing
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawPath(rectanglePath, paint);

        //// Restore canvas
        canvas.restore();
    }

    private static class CacheForCheck {
        private static Paint paint = new Paint();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
    }

    public static void drawCheck(Canvas canvas, RectF targetFrame, int fillColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForCheck.paint;
        RectF bezier4Rect = CacheForCheck.bezier4Rect;
        bezier4Rect.set(targetFrame.left + 0.25f, targetFrame.top + 0.87f, targetFrame.left + 34.86f, targetFrame.top + 30.25f);
        Path bezier4Path = CacheForCheck.bezier4Path;

        //// Bezier Drawing
        bezier4Path.reset();
        bezier4Path.moveTo(targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.97581f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.30764f, targetFrame.top + targetFrame.height() * 0.97581f, targetFrame.left + targetFrame.width() * 0.30208f, targetFrame.top + targetFrame.height() * 0.97258f, targetFrame.left + targetFrame.width() * 0.29653f, targetFrame.top + targetFrame.height() * 0.96935f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.01319f, targetFrame.top + targetFrame.height() * 0.61774f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.00486f, targetFrame.top + targetFrame.height() * 0.60806f, targetFrame.left + targetFrame.width() * 0.00486f, targetFrame.top + targetFrame.height() * 0.59194f, targetFrame.left + targetFrame.width() * 0.01319f, targetFrame.top + targetFrame.height() * 0.58226f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02153f, targetFrame.top + targetFrame.height() * 0.57258f, targetFrame.left + targetFrame.width() * 0.03542f, targetFrame.top + targetFrame.height() * 0.57258f, targetFrame.left + targetFrame.width() * 0.04375f, targetFrame.top + targetFrame.height() * 0.58226f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.91129f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.92986f, targetFrame.top + targetFrame.height() * 0.03710f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.93819f, targetFrame.top + targetFrame.height() * 0.02742f, targetFrame.left + targetFrame.width() * 0.95208f, targetFrame.top + targetFrame.height() * 0.02419f, targetFrame.left + targetFrame.width() * 0.96042f, targetFrame.top + targetFrame.height() * 0.03387f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.96875f, targetFrame.top + targetFrame.height() * 0.04355f, targetFrame.left + targetFrame.width() * 0.97153f, targetFrame.top + targetFrame.height() * 0.05968f, targetFrame.left + targetFrame.width() * 0.96319f, targetFrame.top + targetFrame.height() * 0.06935f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.32986f, targetFrame.top + targetFrame.height() * 0.96613f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.32708f, targetFrame.top + targetFrame.height() * 0.97258f, targetFrame.left + targetFrame.width() * 0.32153f, targetFrame.top + targetFrame.height() * 0.97581f, targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.97581f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.97581f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.97581f);
        bezier4Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(bezier4Path, paint);

        //// Stroke paint
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(0.5f);
        paint.setStrokeMiter(10f);

        //// Bezier Stroke Drawing
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(fillColor);
        canvas.drawPath(bezier4Path, paint);

        //// Restore canvas
        canvas.restore();
    }

    private static class CacheForMoveIn {
        private static Paint paint = new Paint();
        private static RectF fill1Rect = new RectF();
        private static Path fill1Path = new Path();
    }

    public static void drawMoveIn(Canvas canvas, RectF targetFrame, int fillColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForMoveIn.paint;
        RectF fill1Rect = CacheForMoveIn.fill1Rect;
        fill1Rect.set(targetFrame.left, targetFrame.top, targetFrame.left + 25f, targetFrame.top + 25f);
        Path fill1Path = CacheForMoveIn.fill1Path;

        //// fill1Drawing
        fill1Path.reset();
        fill1Path.moveTo(targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.71768f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.98430f, targetFrame.top + targetFrame.height() * 0.65468f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.49815f, targetFrame.top + targetFrame.height() * 0.79264f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.47589f, targetFrame.top + targetFrame.height() * 0.74856f, targetFrame.left + targetFrame.width() * 0.43223f, targetFrame.top + targetFrame.height() * 0.71856f, targetFrame.left + targetFrame.width() * 0.38210f, targetFrame.top + targetFrame.height() * 0.71856f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.38093f, targetFrame.top + targetFrame.height() * 0.71856f, targetFrame.left + targetFrame.width() * 0.37981f, targetFrame.top + targetFrame.height() * 0.71872f, targetFrame.left + targetFrame.width() * 0.37869f, targetFrame.top + targetFrame.height() * 0.71876f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.23056f, targetFrame.top + targetFrame.height() * 0.12380f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.03061f, targetFrame.top +0);
        fill1Path.lineTo(targetFrame.left +0, targetFrame.top + targetFrame.height() * 0.05636f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.17810f, targetFrame.top + targetFrame.height() * 0.16660f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.31971f, targetFrame.top + targetFrame.height() * 0.73540f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.27845f, targetFrame.top + targetFrame.height() * 0.75920f, targetFrame.left + targetFrame.width() * 0.25031f, targetFrame.top + targetFrame.height() * 0.80580f, targetFrame.left + targetFrame.width() * 0.25031f, targetFrame.top + targetFrame.height() * 0.85928f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.25031f, targetFrame.top + targetFrame.height() * 0.93688f, targetFrame.left + targetFrame.width() * 0.30944f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width() * 0.38213f, targetFrame.top + targetFrame.height());
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.45483f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width() * 0.51396f, targetFrame.top + targetFrame.height() * 0.93688f, targetFrame.left + targetFrame.width() * 0.51396f, targetFrame.top + targetFrame.height() * 0.85928f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.51396f, targetFrame.top + targetFrame.height() * 0.85804f, targetFrame.left + targetFrame.width() * 0.51377f, targetFrame.top + targetFrame.height() * 0.85688f, targetFrame.left + targetFrame.width() * 0.51377f, targetFrame.top + targetFrame.height() * 0.85568f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.71768f);
        fill1Path.close();
        fill1Path.moveTo(targetFrame.left + targetFrame.width() * 0.95447f, targetFrame.top + targetFrame.height() * 0.57192f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.82366f, targetFrame.top + targetFrame.height() * 0.04664f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.33162f, targetFrame.top + targetFrame.height() * 0.18628f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.46240f, targetFrame.top + targetFrame.height() * 0.71148f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width() * 0.95447f, targetFrame.top + targetFrame.height() * 0.57192f);
        fill1Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fill1Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(fill1Path, paint);
    }
    
}
