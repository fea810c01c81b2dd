package com.drasavel.storage.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class StyleKit {

    private static class CacheForLockSmall {
        static private Paint paint = new Paint();
        static private RectF fill1Rect = new RectF();
        static private Path fill1Path = new Path();
    }

    private static class CacheForMoveOut {
        static private Paint paint = new Paint();
        static private RectF fill1Rect = new RectF();
        static private Path fill1Path = new Path();
    }

    //// Drawing Methods

    static public void drawMoveOut(Canvas canvas, RectF targetFrame, int color) {
        //// General Declarations
        Paint paint = CacheForMoveOut.paint;

        //// fill1 Drawing
        CacheForMoveOut.fill1Rect.set((float) (targetFrame.left), (float) (targetFrame.top + 5), (float) (targetFrame.left + 37.15f), (float) (targetFrame.top + 30));
        Path fill1Path = CacheForMoveOut.fill1Path;
        fill1Path.reset();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.94805f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.89392f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.88159f), (float) (targetFrame.top + targetFrame.height() * 0.63265f), (float) (targetFrame.left + targetFrame.width() * 0.84073f), (float) (targetFrame.top + targetFrame.height() * 0.59973f), (float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.59973f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.74378f), (float) (targetFrame.top + targetFrame.height() * 0.59973f), (float) (targetFrame.left + targetFrame.width() * 0.70292f), (float) (targetFrame.top + targetFrame.height() * 0.63265f), (float) (targetFrame.left + targetFrame.width() * 0.69059f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.64989f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.64989f), (float) (targetFrame.top + targetFrame.height() * 0.32051f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.82041f), (float) (targetFrame.top + targetFrame.height() * 0.32051f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.82041f), (float) (targetFrame.top + targetFrame.height() * 0.52692f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.94805f), (float) (targetFrame.top + targetFrame.height() * 0.52692f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.94805f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.76495f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.74273f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.74273f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.74273f), (float) (targetFrame.top + targetFrame.height() * 0.67795f), (float) (targetFrame.left + targetFrame.width() * 0.76495f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.65576f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.81957f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.84176f), (float) (targetFrame.top + targetFrame.height() * 0.67797f), (float) (targetFrame.left + targetFrame.width() * 0.84176f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.84176f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.81957f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.87643f), (float) (targetFrame.top + targetFrame.height() * 0.39108f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.92584f), (float) (targetFrame.top + targetFrame.height() * 0.47089f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.87643f), (float) (targetFrame.top + targetFrame.height() * 0.47089f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.87643f), (float) (targetFrame.top + targetFrame.height() * 0.39108f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.59381f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.32597f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.31365f), (float) (targetFrame.top + targetFrame.height() * 0.63265f), (float) (targetFrame.left + targetFrame.width() * 0.27278f), (float) (targetFrame.top + targetFrame.height() * 0.59973f), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.59973f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.17581f), (float) (targetFrame.top + targetFrame.height() * 0.59973f), (float) (targetFrame.left + targetFrame.width() * 0.13497f), (float) (targetFrame.top + targetFrame.height() * 0.63265f), (float) (targetFrame.left + targetFrame.width() * 0.12268f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.05603f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.05603f), (float) (targetFrame.top + targetFrame.height() * 0.19116f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.59381f), (float) (targetFrame.top + targetFrame.height() * 0.19116f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.59381f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.59381f), (float) (targetFrame.top + targetFrame.height() * 0.67727f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.197f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.17481f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.17481f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.17481f), (float) (targetFrame.top + targetFrame.height() * 0.67795f), (float) (targetFrame.left + targetFrame.width() * 0.19703f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.65576f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.25162f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.27384f), (float) (targetFrame.top + targetFrame.height() * 0.67797f), (float) (targetFrame.left + targetFrame.width() * 0.27384f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.27384f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.25162f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.86403f), (float) (targetFrame.top + targetFrame.height() * 0.26451f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.64984f), (float) (targetFrame.top + targetFrame.height() * 0.26451f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.64984f), (float) (targetFrame.top + targetFrame.height() * 0.13514f));
        fill1Path.lineTo((float) (targetFrame.left), (float) (targetFrame.top + targetFrame.height() * 0.13514f));
        fill1Path.lineTo((float) (targetFrame.left), (float) (targetFrame.top + targetFrame.height() * 0.7333f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.12268f), (float) (targetFrame.top + targetFrame.height() * 0.7333f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.135f), (float) (targetFrame.top + targetFrame.height() * 0.77789f), (float) (targetFrame.left + targetFrame.width() * 0.17584f), (float) (targetFrame.top + targetFrame.height() * 0.81081f), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.81081f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.27278f), (float) (targetFrame.top + targetFrame.height() * 0.81081f), (float) (targetFrame.left + targetFrame.width() * 0.31365f), (float) (targetFrame.top + targetFrame.height() * 0.77789f), (float) (targetFrame.left + targetFrame.width() * 0.32597f), (float) (targetFrame.top + targetFrame.height() * 0.7333f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.69059f), (float) (targetFrame.top + targetFrame.height() * 0.7333f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.70292f), (float) (targetFrame.top + targetFrame.height() * 0.77789f), (float) (targetFrame.left + targetFrame.width() * 0.74378f), (float) (targetFrame.top + targetFrame.height() * 0.81081f), (float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.81081f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.84073f), (float) (targetFrame.top + targetFrame.height() * 0.81081f), (float) (targetFrame.left + targetFrame.width() * 0.88159f), (float) (targetFrame.top + targetFrame.height() * 0.77789f), (float) (targetFrame.left + targetFrame.width() * 0.89389f), (float) (targetFrame.top + targetFrame.height() * 0.7333f));
        fill1Path.lineTo(54.15f, 31.13f);
        fill1Path.lineTo(54.15f, 22.17f);
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.86403f), (float) (targetFrame.top + targetFrame.height() * 0.26451f));
        fill1Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fill1Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(fill1Path, paint);
    }

    static public void drawLockSmall(Canvas canvas, RectF targetFrame, int color) {
        //// General Declarations
        Paint paint = CacheForLockSmall.paint;

        //// fill1 Drawing
        CacheForLockSmall.fill1Rect.set((float) (targetFrame.left + 3), (float) (targetFrame.top + 0), (float) (targetFrame.left + 22.12f), (float) (targetFrame.top + 25));
        Path fill1Path = CacheForLockSmall.fill1Path;
        fill1Path.reset();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.55612f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.58836f), (float) (targetFrame.top + targetFrame.height() * 0.55612f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.56916f), (float) (targetFrame.top + targetFrame.height() * 0.55612f), (float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.57168f), (float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.59092f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.6102f), (float) (targetFrame.left + targetFrame.width() * 0.56916f), (float) (targetFrame.top + targetFrame.height() * 0.62576f), (float) (targetFrame.left + targetFrame.width() * 0.58836f), (float) (targetFrame.top + targetFrame.height() * 0.62576f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.62576f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.66968f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.58836f), (float) (targetFrame.top + targetFrame.height() * 0.66968f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.56916f), (float) (targetFrame.top + targetFrame.height() * 0.66968f), (float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.68524f), (float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.70452f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.72376f), (float) (targetFrame.left + targetFrame.width() * 0.56916f), (float) (targetFrame.top + targetFrame.height() * 0.73932f), (float) (targetFrame.left + targetFrame.width() * 0.58836f), (float) (targetFrame.top + targetFrame.height() * 0.73932f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.73932f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.78332f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.58836f), (float) (targetFrame.top + targetFrame.height() * 0.78332f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.56916f), (float) (targetFrame.top + targetFrame.height() * 0.78332f), (float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.79888f), (float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.81812f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.55356f), (float) (targetFrame.top + targetFrame.height() * 0.8374f), (float) (targetFrame.left + targetFrame.width() * 0.56916f), (float) (targetFrame.top + targetFrame.height() * 0.85296f), (float) (targetFrame.left + targetFrame.width() * 0.58836f), (float) (targetFrame.top + targetFrame.height() * 0.85296f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.85296f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.89568f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.81516f), (float) (targetFrame.top + targetFrame.height() * 0.9148f), (float) (targetFrame.left + targetFrame.width() * 0.7996f), (float) (targetFrame.top + targetFrame.height() * 0.93036f), (float) (targetFrame.left + targetFrame.width() * 0.78048f), (float) (targetFrame.top + targetFrame.height() * 0.9304f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.22436f), (float) (targetFrame.top + targetFrame.height() * 0.9304f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.20524f), (float) (targetFrame.top + targetFrame.height() * 0.93036f), (float) (targetFrame.left + targetFrame.width() * 0.18968f), (float) (targetFrame.top + targetFrame.height() * 0.9148f), (float) (targetFrame.left + targetFrame.width() * 0.18964f), (float) (targetFrame.top + targetFrame.height() * 0.89568f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.18964f), (float) (targetFrame.top + targetFrame.height() * 0.51336f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.18968f), (float) (targetFrame.top + targetFrame.height() * 0.49424f), (float) (targetFrame.left + targetFrame.width() * 0.20524f), (float) (targetFrame.top + targetFrame.height() * 0.47868f), (float) (targetFrame.left + targetFrame.width() * 0.22436f), (float) (targetFrame.top + targetFrame.height() * 0.47864f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.78048f), (float) (targetFrame.top + targetFrame.height() * 0.47864f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.7996f), (float) (targetFrame.top + targetFrame.height() * 0.47868f), (float) (targetFrame.left + targetFrame.width() * 0.81516f), (float) (targetFrame.top + targetFrame.height() * 0.49424f), (float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.51336f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8152f), (float) (targetFrame.top + targetFrame.height() * 0.55612f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.40388f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.40396f), (float) (targetFrame.top + targetFrame.height() * 0.2316f), (float) (targetFrame.left + targetFrame.width() * 0.44812f), (float) (targetFrame.top + targetFrame.height() * 0.18748f), (float) (targetFrame.left + targetFrame.width() * 0.50244f), (float) (targetFrame.top + targetFrame.height() * 0.18736f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.55676f), (float) (targetFrame.top + targetFrame.height() * 0.18748f), (float) (targetFrame.left + targetFrame.width() * 0.60088f), (float) (targetFrame.top + targetFrame.height() * 0.2316f), (float) (targetFrame.left + targetFrame.width() * 0.601f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.601f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.40388f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.40388f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.29088f), (float) (targetFrame.top + targetFrame.height() * 0.2812f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.29088f), (float) (targetFrame.top + targetFrame.height() * 0.22284f), (float) (targetFrame.left + targetFrame.width() * 0.3146f), (float) (targetFrame.top + targetFrame.height() * 0.17f), (float) (targetFrame.left + targetFrame.width() * 0.35292f), (float) (targetFrame.top + targetFrame.height() * 0.13164f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.39124f), (float) (targetFrame.top + targetFrame.height() * 0.09332f), (float) (targetFrame.left + targetFrame.width() * 0.44408f), (float) (targetFrame.top + targetFrame.height() * 0.06964f), (float) (targetFrame.left + targetFrame.width() * 0.50244f), (float) (targetFrame.top + targetFrame.height() * 0.06964f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.56076f), (float) (targetFrame.top + targetFrame.height() * 0.06964f), (float) (targetFrame.left + targetFrame.width() * 0.61364f), (float) (targetFrame.top + targetFrame.height() * 0.09332f), (float) (targetFrame.left + targetFrame.width() * 0.65196f), (float) (targetFrame.top + targetFrame.height() * 0.13164f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.69028f), (float) (targetFrame.top + targetFrame.height() * 0.17f), (float) (targetFrame.left + targetFrame.width() * 0.714f), (float) (targetFrame.top + targetFrame.height() * 0.22284f), (float) (targetFrame.left + targetFrame.width() * 0.714f), (float) (targetFrame.top + targetFrame.height() * 0.2812f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.714f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.6706f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.6706f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.6706f), (float) (targetFrame.top + targetFrame.height() * 0.19316f), (float) (targetFrame.left + targetFrame.width() * 0.5952f), (float) (targetFrame.top + targetFrame.height() * 0.11776f), (float) (targetFrame.left + targetFrame.width() * 0.50244f), (float) (targetFrame.top + targetFrame.height() * 0.11776f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.40968f), (float) (targetFrame.top + targetFrame.height() * 0.11776f), (float) (targetFrame.left + targetFrame.width() * 0.33424f), (float) (targetFrame.top + targetFrame.height() * 0.1932f), (float) (targetFrame.left + targetFrame.width() * 0.33424f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.33424f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.29088f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.29088f), (float) (targetFrame.top + targetFrame.height() * 0.2812f));
        fill1Path.close();
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.7836f), (float) (targetFrame.top + targetFrame.height() * 0.40932f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.7836f), (float) (targetFrame.top + targetFrame.height() * 0.2812f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.7836f), (float) (targetFrame.top + targetFrame.height() * 0.12612f), (float) (targetFrame.left + targetFrame.width() * 0.65748f), (float) (targetFrame.top + targetFrame.height() * 0), (float) (targetFrame.left + targetFrame.width() * 0.50244f), (float) (targetFrame.top + targetFrame.height() * 0));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.3474f), (float) (targetFrame.top + targetFrame.height() * 0), (float) (targetFrame.left + targetFrame.width() * 0.22124f), (float) (targetFrame.top + targetFrame.height() * 0.12612f), (float) (targetFrame.left + targetFrame.width() * 0.22124f), (float) (targetFrame.top + targetFrame.height() * 0.2812f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.22124f), (float) (targetFrame.top + targetFrame.height() * 0.40932f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.16516f), (float) (targetFrame.top + targetFrame.height() * 0.411f), (float) (targetFrame.left + targetFrame.width() * 0.12f), (float) (targetFrame.top + targetFrame.height() * 0.45688f), (float) (targetFrame.left + targetFrame.width() * 0.12f), (float) (targetFrame.top + targetFrame.height() * 0.51336f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.12f), (float) (targetFrame.top + targetFrame.height() * 0.89568f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.12f), (float) (targetFrame.top + targetFrame.height() * 0.9532f), (float) (targetFrame.left + targetFrame.width() * 0.1668f), (float) (targetFrame.top + targetFrame.height() * 1), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 1));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.78048f), (float) (targetFrame.top + targetFrame.height() * 1));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.838f), (float) (targetFrame.top + targetFrame.height() * 1), (float) (targetFrame.left + targetFrame.width() * 0.8848f), (float) (targetFrame.top + targetFrame.height() * 0.9532f), (float) (targetFrame.left + targetFrame.width() * 0.8848f), (float) (targetFrame.top + targetFrame.height() * 0.89568f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.8848f), (float) (targetFrame.top + targetFrame.height() * 0.51336f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.8848f), (float) (targetFrame.top + targetFrame.height() * 0.45688f), (float) (targetFrame.left + targetFrame.width() * 0.83968f), (float) (targetFrame.top + targetFrame.height() * 0.41104f), (float) (targetFrame.left + targetFrame.width() * 0.7836f), (float) (targetFrame.top + targetFrame.height() * 0.40932f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.7836f), (float) (targetFrame.top + targetFrame.height() * 0.40932f));
        fill1Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fill1Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(fill1Path, paint);
    }
}
