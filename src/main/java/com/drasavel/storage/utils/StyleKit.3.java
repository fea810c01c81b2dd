package com.drasavel.storage.utils;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class StyleKit {

    private static class CacheForCheckCircle {
        private static Paint paint = new Paint();
        private static RectF page1 = new RectF();
        private static RectF shapeRect  = new RectF();
        private static Path shapePath = new Path();
        private static RectF shape2Rect = new RectF();
        private static Path shape2Path = new Path();

    }

    public static void drawCheckCircle(
            Canvas canvas, RectF targetSize, int fillColor
    ) {
        final Paint paint = CacheForCheckCircle.paint;

        final RectF page = CacheForCheckCircle.page1;
        page.set(
                targetSize.left,
                targetSize.top,
                targetSize.left + (float) Math.floor(targetSize.width() + 0.5f),
                targetSize.top + (float) Math.floor(targetSize.height() + 0.5f)
        );

        final RectF shapeRect = CacheForCheckCircle.shapeRect;
        shapeRect.set(
                page.left + (float) Math.floor(page.width() * 0.25000f) + 0.5f,
                page.top + (float) Math.floor(page.height() * 0.28125f + 0.19f) + 0.31f,
                page.left + (float) Math.floor(page.width() * 0.75000f) + 0.5f,
                page.top + (float) Math.floor(page.height() * 0.71875f - 0.19f) + 0.69f
        );

        final Path shape = CacheForCheckCircle.shapePath;
        shape.reset();
        shape.moveTo(
                page.left + page.width() * 0.41278f,
                page.top + page.height() * 0.59903f);
        shape.lineTo(
                page.left + page.width() * 0.31250f,
                page.top + page.height() * 0.50000f);
        shape.lineTo(
                page.left + page.width() * 0.25000f,
                page.top + page.height() * 0.56250f);
        shape.lineTo(
                page.left + page.width() * 0.41292f,
                page.top + page.height() * 0.71875f);
        shape.lineTo(
                page.left + page.width() * 0.75000f,
                page.top + page.height() * 0.34375f);
        shape.lineTo(
                page.left + page.width() * 0.68692f,
                page.top + page.height() * 0.28125f);
        shape.lineTo(
                page.left + page.width() * 0.41278f,
                page.top + page.height() * 0.59903f);
        shape.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(shape, paint);

        final RectF shape2Rect = CacheForCheckCircle.shape2Rect;
        shape2Rect.set(
                page.left,
                page.top,
                page.left + (float) Math.floor(page.width() + 0.5f),
                page.top + (float) Math.floor(page.height() + 0.5f)
        );

        final Path shape2 = CacheForCheckCircle.shape2Path;
        shape2.reset();
        shape2.moveTo(
                page.left + page.width() * 0.50000f,
                page.top);
        shape2.cubicTo(
                page.left + page.width() * 0.22385f,
                page.top,
                page.left,
                page.top + page.height() * 0.22385f,
                page.left,
                page.top + page.height() * 0.50000f);
        shape2.cubicTo(
                page.left,
                page.top + page.height() * 0.77615f,
                page.left + page.width() * 0.22385f,
                page.top + page.height(),
                page.left + page.width() * 0.50000f,
                page.top + page.height());
        shape2.cubicTo(
                page.left + page.width() * 0.77615f,
                page.top + page.height(),
                page.left + page.width(),
                page.top + page.height() * 0.77615f,
                page.left + page.width(),
                page.top + page.height() * 0.50000f);
        shape2.cubicTo(
                page.left + page.width(),
                page.top + page.height() * 0.22385f,
                page.left + page.width() * 0.77615f,
                page.top,
                page.left + page.width() * 0.50000f,
                page.top);
        shape2.lineTo(
                page.left + page.width() * 0.50000f,
                page.top);
        shape2.close();
        shape2.moveTo(
                page.left + page.width() * 0.50000f,
                page.top + page.height() * 0.92187f);
        shape2.cubicTo(
                page.left + page.width() * 0.26700f,
                page.top + page.height() * 0.92187f,
                page.left + page.width() * 0.07812f,
                page.top + page.height() * 0.73300f,
                page.left + page.width() * 0.07812f,
                page.top + page.height() * 0.50000f);
        shape2.cubicTo(
                page.left + page.width() * 0.07812f,
                page.top + page.height() * 0.26700f,
                page.left + page.width() * 0.26700f,
                page.top + page.height() * 0.07812f,
                page.left + page.width() * 0.50000f,
                page.top + page.height() * 0.07812f);
        shape2.cubicTo(
                page.left + page.width() * 0.73300f,
                page.top + page.height() * 0.07812f,
                page.left + page.width() * 0.92187f,
                page.top + page.height() * 0.26700f,
                page.left + page.width() * 0.92187f,
                page.top + page.height() * 0.50000f);
        shape2.cubicTo(
                page.left + page.width() * 0.92187f,
                page.top + page.height() * 0.73300f,
                page.left + page.width() * 0.73300f,
                page.top + page.height() * 0.92187f,
                page.left + page.width() * 0.50000f,
                page.top + page.height() * 0.92187f);
        shape2.lineTo(
                page.left + page.width() * 0.50000f,
                page.top + page.height() * 0.92187f);
        shape2.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape2.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(shape2, paint);
    }

    private static class CacheForMenu {
        private static Paint paint = new Paint();
        private static RectF page = new RectF();
        private static RectF fill1Rect  = new RectF();
        private static Path fill1Path = new Path();
        private static RectF fill4Rect  = new RectF();
        private static Path fill4Path = new Path();
        private static RectF fill6Rect  = new RectF();
        private static Path fill6Path = new Path();
        private static RectF fill8Rect  = new RectF();
        private static Path fill8Path = new Path();

    }

    public static void drawMenu(
            Canvas canvas, RectF targetSize, int fillColor
    ) {
        final Paint paint = CacheForMenu.paint;

        final RectF page = CacheForMenu.page;
        page.set(
                targetSize.left,
                targetSize.top + 0.13f,
                targetSize.left + (float) Math.floor(targetSize.width() * 0.99740f - 0.42f) + 0.92f,
                targetSize.top + 0.13f + (float) Math.floor((targetSize.height() - 0.13f) * 0.95916f - 0.40f) + 0.90f
        );

        final RectF fill1Rect = CacheForMenu.fill1Rect;
        fill1Rect.set(
                page.left + (float) Math.floor(page.width() * 0.11123f - 0.05f) + 0.55f,
                page.top,
                page.left + (float) Math.floor(page.width() * 0.88824f + 0.15f) + 0.35f,
                page.top + (float) Math.floor(page.height() * 0.07642f - 0.25f) + 0.75f
        );

        final Path fill1 = CacheForMenu.fill1Path;
        fill1.reset();

        fill1.addRoundRect(fill1Rect, 0.8f, 0.8f, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(fill1, paint);
        final RectF fill4Rect = CacheForMenu.fill4Rect;
        fill4Rect.set(
                page.left + (float) Math.floor(page.width() * 0.11123f - 0.05f) + 0.55f,
                page.top + (float) Math.floor(page.height() * 0.92358f + 0.35f) + 0.15f,
                page.left + (float) Math.floor(page.width() * 0.88824f + 0.15f) + 0.35f,
                page.top + (float) Math.floor(page.height() - 0.40f) + 0.90f
        );

        final Path fill4 = CacheForMenu.fill4Path;
        fill4.reset();

        fill4.addRoundRect(fill4Rect, 0.8f, 0.8f, Path.Direction.CW);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(fill4, paint);
        final RectF fill6Rect = CacheForMenu.fill6Rect;
        fill6Rect.set(
                page.left,
                page.top + (float) Math.floor(page.height() * 0.61537f + 0.41f) + 0.09f,
                page.left + (float) Math.floor(page.width() - 0.42f) + 0.92f,
                page.top + (float) Math.floor(page.height() * 0.69244f - 0.36f) + 0.86f
        );

        final Path fill6 = CacheForMenu.fill6Path;
        fill6.reset();
        fill6.moveTo(
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.69244f);
        fill6.lineTo(
                page.left + page.width() * 0.02778f,
                page.top + page.height() * 0.69244f);
        fill6.cubicTo(
                page.left + page.width() * 0.01242f,
                page.top + page.height() * 0.69244f,
                page.left,
                page.top + page.height() * 0.67518f,
                page.left,
                page.top + page.height() * 0.65390f);
        fill6.cubicTo(
                page.left,
                page.top + page.height() * 0.63263f,
                page.left + page.width() * 0.01242f,
                page.top + page.height() * 0.61537f,
                page.left + page.width() * 0.02778f,
                page.top + page.height() * 0.61537f);
        fill6.lineTo(
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.61537f);
        fill6.cubicTo(
                page.left + page.width() * 0.98758f,
                page.top + page.height() * 0.61537f,
                page.left + page.width() * 1.00000f,
                page.top + page.height() * 0.63263f,
                page.left + page.width() * 1.00000f,
                page.top + page.height() * 0.65390f);
        fill6.cubicTo(
                page.left + page.width() * 1.00000f,
                page.top + page.height() * 0.67518f,
                page.left + page.width() * 0.98758f,
                page.top + page.height() * 0.69244f,
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.69244f);
        fill6.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fill6.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(fill6, paint);
        final RectF fill8Rect = CacheForMenu.fill8Rect;
        fill8Rect.set(
                page.left,
                page.top + (float) Math.floor(page.height() * 0.30706f + 0.47f) + 0.03f,
                page.left + (float) Math.floor(page.width() - 0.42f) + 0.92f,
                page.top + (float) Math.floor(page.height() * 0.38414f - 0.30f) + 0.80f
        );

        final Path fill8 = CacheForMenu.fill8Path;
        fill8.reset();
        fill8.moveTo(
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.38414f);
        fill8.lineTo(
                page.left + page.width() * 0.02778f,
                page.top + page.height() * 0.38414f);
        fill8.cubicTo(
                page.left + page.width() * 0.01242f,
                page.top + page.height() * 0.38414f,
                page.left,
                page.top + page.height() * 0.36687f,
                page.left,
                page.top + page.height() * 0.34560f);
        fill8.cubicTo(
                page.left,
                page.top + page.height() * 0.32433f,
                page.left + page.width() * 0.01242f,
                page.top + page.height() * 0.30706f,
                page.left + page.width() * 0.02778f,
                page.top + page.height() * 0.30706f);
        fill8.lineTo(
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.30706f);
        fill8.cubicTo(
                page.left + page.width() * 0.98758f,
                page.top + page.height() * 0.30706f,
                page.left + page.width() * 1.00000f,
                page.top + page.height() * 0.32433f,
                page.left + page.width() * 1.00000f,
                page.top + page.height() * 0.34560f);
        fill8.cubicTo(
                page.left + page.width() * 1.00000f,
                page.top + page.height() * 0.36687f,
                page.left + page.width() * 0.98758f,
                page.top + page.height() * 0.38414f,
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.38414f);
        fill8.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fill8.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(fill8, paint);
    }
}
