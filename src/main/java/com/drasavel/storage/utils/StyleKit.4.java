package com.drasavel.storage.utils;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class StyleKit {
    /**
     * Draw camera icon with specified bounds and color
     * @param canvas Canvas to draw the icon on
     * @param bounds The RectF bounds where the icon should be drawn
     * @param color The color to draw the icon in
     */
    public static void drawCamera(Canvas canvas, RectF bounds, int color) {
        Paint paint = CacheForCamera.paint;
        RectF group5 = CacheForCamera.group5;
        group5.set(bounds.left, bounds.top + 0.15f, bounds.left + (float) Math.floor(bounds.width() * 0.99868f - 0.38f) + 0.88f, bounds.top + 0.15f + (float) Math.floor((bounds.height() - 0.15f) * 0.99957f - 0.31f) + 0.81f);
        RectF shapeRect = CacheForCamera.shapeRect; // declared below
        shapeRect.set(group5.left, group5.top, group5.left + (float) Math.floor(group5.width() - 0.38f) + 0.88f, group5.top + (float) Math.floor(group5.height() - 0.31f) + 0.81f);
        Path shapePath = CacheForCamera.shapePath; // declared below
        shapePath.reset();
        shapePath.moveTo(group5.left + group5.width() * 0.86593f, group5.top + group5.height() * 0.19102f);
        shapePath.lineTo(group5.left + group5.width() * 0.76099f, group5.top + group5.height() * 0.19039f);
        shapePath.lineTo(group5.left + group5.width() * 0.66044f, group5.top + group5.height() * 0.01771f);
        shapePath.cubicTo(group5.left + group5.width() * 0.65439f, group5.top + group5.height() * 0.00696f, group5.left + group5.width() * 0.64396f, group5.top, group5.left + group5.width() * 0.63297f, group5.top);
        shapePath.lineTo(group5.left + group5.width() * 0.36209f, group5.top);
        shapePath.cubicTo(group5.left + group5.width() * 0.3511f, group5.top, group5.left + group5.width() * 0.34121f, group5.top + group5.height() * 0.00696f, group5.left + group5.width() * 0.33517f, group5.top + group5.height() * 0.01708f);
        shapePath.lineTo(group5.left + group5.width() * 0.23132f, group5.top + group5.height() * 0.19039f);
        shapePath.lineTo(group5.left + group5.width() * 0.13407f, group5.top + group5.height() * 0.19102f);
        shapePath.cubicTo(group5.left + group5.width() * 0.06044f, group5.top + group5.height() * 0.19102f, group5.left, group5.top + group5.height() * 0.26059f, group5.left, group5.top + group5.height() * 0.34535f);
        shapePath.lineTo(group5.left, group5.top + group5.height() * 0.8444f);
        shapePath.cubicTo(group5.left, group5.top + group5.height() * 0.92916f, group5.left + group5.width() * 0.06044f, group5.top + group5.height() * 1.0f, group5.left + group5.width() * 0.13407f, group5.top + group5.height() * 1.0f);
        shapePath.lineTo(group5.left + group5.width() * 0.86593f, group5.top + group5.height() * 1.0f);
        shapePath.cubicTo(group5.left + group5.width() * 0.93956f, group5.top + group5.height() * 1.0f, group5.left + group5.width() * 1.0f, group5.top + group5.height() * 0.92916f, group5.left + group5.width() * 1.0f, group5.top + group5.height() * 0.8444f);
        shapePath.lineTo(group5.left + group5.width() * 1.0f, group5.top + group5.height() * 0.34535f);
        shapePath.cubicTo(group5.left + group5.width() * 1.0f, group5.top + group5.height() * 0.26059f, group5.left + group5.width() * 0.93956f, group5.top + group5.height() * 0.19102f, group5.left + group5.width() * 0.86593f, group5.top + group5.height() * 0.19102f);
        shapePath.lineTo(group5.left + group5.width() * 0.86593f, group5.top + group5.height() * 0.19102f);
        shapePath.close();
        shapePath.moveTo(group5.left + group5.width() * 0.93407f, group5.top + group5.height() * 0.8444f);
        shapePath.cubicTo(group5.left + group5.width() * 0.93407f, group5.top + group5.height() * 0.88741f, group5.left + group5.width() * 0.9033f, group5.top + group5.height() * 0.9241f, group5.left + group5.width() * 0.86594f, group5.top + group5.height() * 0.9241f);
        shapePath.lineTo(group5.left + group5.width() * 0.13407f, group5.top + group5.height() * 0.9241f);
        shapePath.cubicTo(group5.left + group5.width() * 0.0967f, group5.top + group5.height() * 0.9241f, group5.left + group5.width() * 0.06594f, group5.top + group5.height() * 0.88741f, group5.left + group5.width() * 0.06594f, group5.top + group5.height() * 0.8444f);
        shapePath.lineTo(group5.left + group5.width() * 0.06594f, group5.top + group5.height() * 0.34535f);
        shapePath.cubicTo(group5.left + group5.width() * 0.06594f, group5.top + group5.height() * 0.30234f, group5.left + group5.width() * 0.09671f, group5.top + group5.height() * 0.26692f, group5.left + group5.width() * 0.13407f, group5.top + group5.height() * 0.26692f);
        shapePath.lineTo(group5.left + group5.width() * 0.2489f, group5.top + group5.height() * 0.26692f);
        shapePath.cubicTo(group5.left + group5.width() * 0.25989f, group5.top + group5.height() * 0.26692f, group5.left + group5.width() * 0.26978f, group5.top + group5.height() * 0.25996f, group5.left + group5.width() * 0.27583f, group5.top + group5.height() * 0.24984f);
        shapePath.lineTo(group5.left + group5.width() * 0.37967f, group5.top + group5.height() * 0.07653f);
        shapePath.lineTo(group5.left + group5.width() * 0.61539f, group5.top + group5.height() * 0.07653f);
        shapePath.lineTo(group5.left + group5.width() * 0.71539f, group5.top + group5.height() * 0.24858f);
        shapePath.cubicTo(group5.left + group5.width() * 0.72143f, group5.top + group5.height() * 0.2587f, group5.left + group5.width() * 0.73187f, group5.top + group5.height() * 0.26566f, group5.left + group5.width() * 0.74231f, group5.top + group5.height() * 0.26566f);
        shapePath.lineTo(group5.left + group5.width() * 0.86539f, group5.top + group5.height() * 0.26692f);
        shapePath.cubicTo(group5.left + group5.width() * 0.90275f, group5.top + group5.height() * 0.26692f, group5.left + group5.width() * 0.93352f, group5.top + group5.height() * 0.30234f, group5.left + group5.width() * 0.93352f, group5.top + group5.height() * 0.34535f);
        shapePath.lineTo(group5.left + group5.width() * 0.93352f, group5.top + group5.height() * 0.8444f);
        shapePath.lineTo(group5.left + group5.width() * 0.93407f, group5.top + group5.height() * 0.8444f);
        shapePath.lineTo(group5.left + group5.width() * 0.93407f, group5.top + group5.height() * 0.8444f);
        shapePath.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shapePath, paint);
        RectF shape2Rect = CacheForCamera.shape2Rect; // declared below
        shape2Rect.set(group5.left + (float) Math.floor(group5.width() * 0.26923f - 0.24f) + 0.74f, group5.top + (float) Math.floor(group5.height() * 0.28210f - 0.02f) + 0.52f, group5.left + (float) Math.floor(group5.width() * 0.73627f - 0.15f) + 0.65f, group5.top + (float) Math.floor(group5.height() * 0.81973f + 0.07f) + 0.43f);
        Path shape2Path = CacheForCamera.shape2Path; // declared below
        shape2Path.reset();
        shape2Path.moveTo(group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.28210f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.37363f, group5.top + group5.height() * 0.28210f, group5.left + group5.width() * 0.26923f, group5.top + group5.height() * 0.40291f, group5.left + group5.width() * 0.26923f, group5.top + group5.height() * 0.55092f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.26923f, group5.top + group5.height() * 0.69893f, group5.left + group5.width() * 0.37418f, group5.top + group5.height() * 0.81973f, group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.81973f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.63132f, group5.top + group5.height() * 0.81973f, group5.left + group5.width() * 0.73627f, group5.top + group5.height() * 0.69892f, group5.left + group5.width() * 0.73627f, group5.top + group5.height() * 0.55092f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.73627f, group5.top + group5.height() * 0.40291f, group5.left + group5.width() * 0.63132f, group5.top + group5.height() * 0.28210f, group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.28210f);
        shape2Path.lineTo(group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.28210f);
        shape2Path.close();
        shape2Path.moveTo(group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.74383f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.41044f, group5.top + group5.height() * 0.74383f, group5.left + group5.width() * 0.33516f, group5.top + group5.height() * 0.65718f, group5.left + group5.width() * 0.33516f, group5.top + group5.height() * 0.55092f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.33516f, group5.top + group5.height() * 0.44465f, group5.left + group5.width() * 0.41044f, group5.top + group5.height() * 0.35800f, group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.35800f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.59506f, group5.top + group5.height() * 0.35800f, group5.left + group5.width() * 0.67033f, group5.top + group5.height() * 0.44465f, group5.left + group5.width() * 0.67033f, group5.top + group5.height() * 0.55092f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.67033f, group5.top + group5.height() * 0.65718f, group5.left + group5.width() * 0.59506f, group5.top + group5.height() * 0.74383f, group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.74383f);
        shape2Path.lineTo(group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.74383f);
        shape2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shape2Path, paint);
        RectF oval2Rect = CacheForCamera.oval2Rect;
        oval2Rect.set(group5.left + (float) Math.floor(group5.width() * 0.80275f - 0.26f) + 0.76f, group5.top + (float) Math.floor(group5.height() * 0.37887f + 0.26f) + 0.24f, group5.left + (float) Math.floor(group5.width() * 0.82802f + 0.42f) + 0.08f, group5.top + (float) Math.floor(group5.height() * 0.40797f - 0.06f) + 0.56f);
        Path oval2Path = CacheForCamera.oval2Path;
        oval2Path.reset();
        oval2Path.addOval(oval2Rect, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(oval2Path, paint);
        RectF shape3Rect = CacheForCamera.shape3Rect;
        shape3Rect.set(group5.left + (float) Math.floor(group5.width() * 0.76978f - 0.23f) + 0.73f, group5.top + (float) Math.floor(group5.height() * 0.34092f + 0.29f) + 0.21f, group5.left + (float) Math.floor(group5.width() * 0.86099f + 0.39f) + 0.11f, group5.top + (float) Math.floor(group5.height() * 0.44592f - 0.09f) + 0.59f);
        Path shape3Path = CacheForCamera.shape3Path;
        shape3Path.reset();
        shape3Path.moveTo(group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.34092f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.79011f, group5.top + group5.height() * 0.34092f, group5.left + group5.width() * 0.76978f, group5.top + group5.height() * 0.36432f, group5.left + group5.width() * 0.76978f, group5.top + group5.height() * 0.39342f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.76978f, group5.top + group5.height() * 0.42252f, group5.left + group5.width() * 0.79011f, group5.top + group5.height() * 0.44592f, group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.44592f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.84066f, group5.top + group5.height() * 0.44592f, group5.left + group5.width() * 0.86099f, group5.top + group5.height() * 0.42252f, group5.left + group5.width() * 0.86099f, group5.top + group5.height() * 0.39342f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.86099f, group5.top + group5.height() * 0.36432f, group5.left + group5.width() * 0.84066f, group5.top + group5.height() * 0.34092f, group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.34092f);
        shape3Path.lineTo(group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.34092f);
        shape3Path.close();
        shape3Path.moveTo(group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.41682f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.80385f, group5.top + group5.height() * 0.41682f, group5.left + group5.width() * 0.79506f, group5.top + group5.height() * 0.40607f, group5.left + group5.width() * 0.79506f, group5.top + group5.height() * 0.39342f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.79506f, group5.top + group5.height() * 0.38077f, group5.left + group5.width() * 0.80440f, group5.top + group5.height() * 0.37002f, group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.37002f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.82638f, group5.top + group5.height() * 0.37002f, group5.left + group5.width() * 0.83572f, group5.top + group5.height() * 0.38077f, group5.left + group5.width() * 0.83572f, group5.top + group5.height() * 0.39342f);
        shape3Path.cubicTo(group5.left + group5.width() * 0.83572f, group5.top + group5.height() * 0.40607f, group5.left + group5.width() * 0.82692f, group5.top + group5.height() * 0.41682f, group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.41682f);
        shape3Path.lineTo(group5.left + group5.width() * 0.81539f, group5.top + group5.height() * 0.41682f);
        shape3Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape3Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shape3Path, paint);
    }
    private static class CacheForCamera {
        private static Paint paint = new Paint();
        private static RectF group5 = new RectF();
        private static RectF shapeRect = new RectF();
        private static Path shapePath = new Path();
        private static RectF shape2Rect = new RectF();
        private static Path shape2Path = new Path();
        private static RectF oval2Rect = new RectF();
        private static Path oval2Path = new Path();
        private static RectF shape3Rect = new RectF();
        private static Path shape3Path = new Path();
    }
}
