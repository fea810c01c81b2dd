package com.drasavel.storage.utils;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class StyleKit {

    //// Cache

    private static class CacheForDownChevron {
        private static Paint paint = new Paint();
        private static RectF backChevronCopyRect = new RectF();
        private static Path backChevronCopyPath = new Path();
    }

    private static class CacheForLocation {
        private static Paint paint = new Paint();
        private static RectF group = new RectF();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    private static class CacheForHome {
        private static Paint paint = new Paint();
        private static RectF pageRect = new RectF();
        private static Path pagePath = new Path();
    }

    //// Drawing Methods

    /**
     * Draws a House shape.
     *
     * @param size   Area within the canvas to draw the shape into.
     * @param color  Color to use when filling the paths that comprise this shape.
     */
    public static void drawHome(Canvas canvas, RectF size, int color) {
        //// Page Drawing
        Canvas pageCanvas = canvas;
        Paint pagePaint = CacheForHome.paint;
        RectF pageRect = CacheForHome.pageRect;
        pageRect.set(size.left - 0f, size.top + 0f, size.left + 24.97f, size.top + 25.0f);
        Path pagePath = CacheForHome.pagePath;
        pagePath.reset();
        pagePath.moveTo(size.left + size.width() * 0.17091f, size.top + size.height() * 0.41748f);
        pagePath.lineTo(size.left + size.width() * 0.50091f, size.top + size.height() * 0.10056f);
        pagePath.lineTo(size.left + size.width() * 0.82767f, size.top + size.height() * 0.41748f);
        pagePath.lineTo(size.left + size.width() * 0.17091f, size.top + size.height() * 0.41748f);
        pagePath.close();
        pagePath.moveTo(size.left + size.width() * 0.83911f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.65835f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.65835f, size.top + size.height() * 0.64708f);
        pagePath.cubicTo(size.left + size.width() * 0.65835f, size.top + size.height() * 0.62380f, size.left + size.width() * 0.63915f, size.top + size.height() * 0.60456f, size.left + size.width() * 0.61583f, size.top + size.height() * 0.60456f);
        pagePath.lineTo(size.left + size.width() * 0.38395f, size.top + size.height() * 0.60456f);
        pagePath.cubicTo(size.left + size.width() * 0.36067f, size.top + size.height() * 0.60456f, size.left + size.width() * 0.34143f, size.top + size.height() * 0.62380f, size.left + size.width() * 0.34143f, size.top + size.height() * 0.64708f);
        pagePath.lineTo(size.left + size.width() * 0.34143f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.16275f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.16275f, size.top + size.height() * 0.50028f);
        pagePath.lineTo(size.left + size.width() * 0.83911f, size.top + size.height() * 0.50028f);
        pagePath.lineTo(size.left + size.width() * 0.83911f, size.top + size.height() * 0.91720f);
        pagePath.close();
        pagePath.moveTo(size.left + size.width() * 0.42651f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.57535f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.57535f, size.top + size.height() * 0.68964f);
        pagePath.lineTo(size.left + size.width() * 0.42651f, size.top + size.height() * 0.68964f);
        pagePath.lineTo(size.left + size.width() * 0.42651f, size.top + size.height() * 0.91720f);
        pagePath.close();
        pagePath.moveTo(size.left + size.width() * 0.98591f, size.top + size.height() * 0.45144f);
        pagePath.lineTo(size.left + size.width() * 0.74975f, size.top + size.height() * 0.22404f);
        pagePath.lineTo(size.left + size.width() * 0.74975f, size.top + size.height() * 0.04308f);
        pagePath.cubicTo(size.left + size.width() * 0.74975f, size.top + size.height() * 0.01980f, size.left + size.width() * 0.73055f, size.top + size.height() * 0.00056f, size.left + size.width() * 0.70723f, size.top + size.height() * 0.00056f);
        pagePath.cubicTo(size.left + size.width() * 0.68391f, size.top + size.height() * 0.00056f, size.left + size.width() * 0.66471f, size.top + size.height() * 0.01980f, size.left + size.width() * 0.66471f, size.top + size.height() * 0.04308f);
        pagePath.lineTo(size.left + size.width() * 0.66471f, size.top + size.height() * 0.14228f);
        pagePath.lineTo(size.left + size.width() * 0.52851f, size.top + size.height() * 0.01120f);
        pagePath.cubicTo(size.left + size.width() * 0.51359f, size.top + size.height() * -0.00372f, size.left + size.width() * 0.48803f, size.top + size.height() * -0.00372f, size.left + size.width() * 0.47107f, size.top + size.height() * 0.01120f);
        pagePath.lineTo(size.left + size.width() * 0.01387f, size.top + size.height() * 0.45144f);
        pagePath.cubicTo(size.left + size.width() * -0.00309f, size.top + size.height() * 0.46840f, size.left + size.width() * -0.00533f, size.top + size.height() * 0.49396f, size.left + size.width() * 0.01183f, size.top + size.height() * 0.51092f);
        pagePath.cubicTo(size.left + size.width() * 0.02899f, size.top + size.height() * 0.52788f, size.left + size.width() * 0.05435f, size.top + size.height() * 0.53016f, size.left + size.width() * 0.07135f, size.top + size.height() * 0.51296f);
        pagePath.lineTo(size.left + size.width() * 0.07767f, size.top + size.height() * 0.50684f);
        pagePath.lineTo(size.left + size.width() * 0.07767f, size.top + size.height() * 0.95748f);
        pagePath.cubicTo(size.left + size.width() * 0.07767f, size.top + size.height() * 0.98080f, size.left + size.width() * 0.09691f, size.top + size.height(), size.left + size.width() * 0.12019f, size.top + size.height());
        pagePath.lineTo(size.left + size.width() * 0.88163f, size.top + size.height());
        pagePath.cubicTo(size.left + size.width() * 0.90495f, size.top + size.height(), size.left + size.width() * 0.92211f, size.top + size.height() * 0.98080f, size.left + size.width() * 0.92415f, size.top + size.height() * 0.95952f);
        pagePath.lineTo(size.left + size.width() * 0.92415f, size.top + size.height() * 0.51112f);
        pagePath.lineTo(size.left + size.width() * 0.92847f, size.top + size.height() * 0.51520f);
        pagePath.cubicTo(size.left + size.width() * 0.95955f, size.top + size.height() * 0.53668f, size.left + size.width() * 0.98163f, size.top + size.height() * 0.52156f, size.left + size.width() * 0.98795f, size.top + size.height() * 0.51092f);
        pagePath.cubicTo(size.left + size.width() * 1.00287f, size.top + size.height() * 0.49396f, size.left + size.width() * 1.00287f, size.top + size.height() * 0.46636f, size.left + size.width() * 0.98591f, size.top + size.height() * 0.45144f);
        pagePath.lineTo(size.left + size.width() * 0.98591f, size.top + size.height() * 0.45144f);
        pagePath.close();
        pagePaint.reset();
        pagePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        pagePath.setFillType(Path.FillType.EVEN_ODD);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(color);
        pageCanvas.drawPath(pagePath, pagePaint);
    }

    /**
     * Draws a Navigation shape.
     *
     * @param size   Area within the canvas to draw the shape into.
     * @param color  Color to use when filling the paths that comprise this shape.
     */
    public static void drawLocation(Canvas canvas, RectF size, int color) {
        //// Group
        {
            //// Bezier 2 Drawing
            Canvas bezier2Canvas = canvas;
            Paint bezier2Paint = CacheForLocation.paint;

            RectF navigationRect = CacheForLocation.group;
            navigationRect.set(size.left, size.top, size.left + (float) Math.floor(size.width() + 0.50f), size.top + (float) Math.floor(size.height() + 0.50f));

            RectF bezier2Rect = CacheForLocation.bezier2Rect;
            bezier2Rect.set(navigationRect.left + (float) Math.floor(navigationRect.width() * 0.17174f - 0.4f) + 0.9f, navigationRect.top + (float) Math.floor(navigationRect.height() * 0.26522f + 0.3f) + 0.20f, navigationRect.left + (float) Math.floor(navigationRect.width() * 0.73478f - 0.3f) + 0.8f, navigationRect.top + (float) Math.floor(navigationRect.height() * 0.82826f + 0.4f) + 0.10f);
            Path bezier2Path = CacheForLocation.bezier2Path;
            bezier2Path.reset();
            bezier2Path.moveTo(navigationRect.left + navigationRect.width() * 0.47391f, navigationRect.top + navigationRect.height() * 0.82826f);
            bezier2Path.lineTo(navigationRect.left + navigationRect.width() * 0.47391f, navigationRect.top + navigationRect.height() * 0.52609f);
            bezier2Path.lineTo(navigationRect.left + navigationRect.width() * 0.17174f, navigationRect.top + navigationRect.height() * 0.52609f);
            bezier2Path.lineTo(navigationRect.left + navigationRect.width() * 0.73478f, navigationRect.top + navigationRect.height() * 0.26522f);
            bezier2Paint.reset();
            bezier2Paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            bezier2Paint.setStyle(Paint.Style.FILL);
            bezier2Paint.setColor(color);
            bezier2Canvas.drawPath(bezier2Path, bezier2Paint);

            //// Bezier Drawing
            Canvas bezierCanvas = canvas;
            Paint bezierPaint = CacheForLocation.paint;
            RectF bezierRect = CacheForLocation.bezierRect;
            bezierRect.set(navigationRect.left, navigationRect.top, navigationRect.left + (float) Math.floor(navigationRect.width() + 0.50f), navigationRect.top + (float) Math.floor(navigationRect.height() + 0.50f));
            Path bezierPath = CacheForLocation.bezierPath;
            bezierPath.reset();
            bezierPath.moveTo(navigationRect.left + navigationRect.width() * 0.97609f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.62609f, navigationRect.left + navigationRect.width() * 0.90217f, navigationRect.top + navigationRect.height() * 0.73913f, navigationRect.left + navigationRect.width() * 0.81957f, navigationRect.top + navigationRect.height() * 0.81957f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.73696f, navigationRect.top + navigationRect.height() * 0.90217f, navigationRect.left + navigationRect.width() * 0.62391f, navigationRect.top + navigationRect.height() * 0.95217f, navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top + navigationRect.height() * 0.95217f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.37391f, navigationRect.top + navigationRect.height() * 0.95217f, navigationRect.left + navigationRect.width() * 0.26087f, navigationRect.top + navigationRect.height() * 0.90217f, navigationRect.left + navigationRect.width() * 0.18043f, navigationRect.top + navigationRect.height() * 0.81957f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.09783f, navigationRect.top + navigationRect.height() * 0.73913f, navigationRect.left + navigationRect.width() * 0.04783f, navigationRect.top + navigationRect.height() * 0.62609f, navigationRect.left + navigationRect.width() * 0.04783f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.04783f, navigationRect.top + navigationRect.height() * 0.37391f, navigationRect.left + navigationRect.width() * 0.09783f, navigationRect.top + navigationRect.height() * 0.26087f, navigationRect.left + navigationRect.width() * 0.18043f, navigationRect.top + navigationRect.height() * 0.18043f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.26304f, navigationRect.top + navigationRect.height() * 0.09783f, navigationRect.left + navigationRect.width() * 0.37609f, navigationRect.top + navigationRect.height() * 0.04783f, navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top + navigationRect.height() * 0.04783f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.62609f, navigationRect.top + navigationRect.height() * 0.04783f, navigationRect.left + navigationRect.width() * 0.73913f, navigationRect.top + navigationRect.height() * 0.09783f, navigationRect.left + navigationRect.width() * 0.81957f, navigationRect.top + navigationRect.height() * 0.18043f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.90217f, navigationRect.top + navigationRect.height() * 0.26304f, navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.37609f, navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width() * 0.97609f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.22391f, navigationRect.left + navigationRect.width() * 0.77609f, navigationRect.top, navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.22391f, navigationRect.top, navigationRect.left, navigationRect.top + navigationRect.height() * 0.22391f, navigationRect.left, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left, navigationRect.top + navigationRect.height() * 0.77609f, navigationRect.left + navigationRect.width() * 0.22391f, navigationRect.top + navigationRect.height(), navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top + navigationRect.height());
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.77609f, navigationRect.top + navigationRect.height(), navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.77609f, navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width() * 0.97609f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.close();
            bezierPaint.reset();
            bezierPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            bezierPaint.setStyle(Paint.Style.FILL);
            bezierPaint.setColor(color);
            bezierCanvas.drawPath(bezierPath, bezierPaint);
        }
    }

    //// Generated Images

    /**
     * Down Chevron
     *
     * @param canvas  Canvas to draw the image into.
     * @param target  Area within the canvas to draw into.
     * @param color   Color to use to paint the image.
     */
    public static void drawDownChevron(Canvas canvas, RectF target, int color) {
        //// Back Chevron Copy Drawing
        Paint backChevronCopyPaint = CacheForDownChevron.paint;
        RectF backChevronCopyRect = CacheForDownChevron.backChevronCopyRect;
        backChevronCopyRect.set(target.left - 0f, target.top + 0f, target.left + 13.0f, target.top + 8.0f);

        Path backChevronCopyPath = CacheForDownChevron.backChevronCopyPath;
        backChevronCopyPath.reset();
        backChevronCopyPath.moveTo(target.left + target.width() * 0.98948f, target.top + target.height() * 0.07824f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.98553f, target.top + target.height() * 0.06511f, target.left + target.width() * 0.98046f, target.top + target.height() * 0.05264f, target.left + target.width() * 0.97427f, target.top + target.height() * 0.04119f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.97257f, target.top + target.height() * 0.03805f, target.left + target.width() * 0.97078f, target.top + target.height() * 0.03498f, target.left + target.width() * 0.96891f, target.top + target.height() * 0.03199f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.96332f, target.top + target.height() * 0.02307f, target.left + target.width() * 0.9572f, target.top + target.height() * 0.01838f, target.left + target.width() * 0.95116f, target.top + target.height() * 0.01696f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.92534f, target.top + target.height() * 0.01088f, target.left + target.width() * 0.90085f, target.top + target.height() * 0.06442f, target.left + target.width() * 0.92472f, target.top + target.height() * 0.10252f);
        backChevronCopyPath.lineTo(target.left + target.width() * 0.93586f, target.top + target.height() * 0.12030f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.95970f, target.top + target.height() * 0.15836f, target.left + target.width() * 0.99320f, target.top + target.height() * 0.11941f, target.left + target.width() * 0.98948f, target.top + target.height() * 0.07824f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.98861f, target.top + target.height() * 0.06855f, target.left + target.width() * 0.98567f, target.top + target.height() * 0.05873f, target.left + target.width() * 0.98005f, target.top + target.height() * 0.04977f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.97817f, target.top + target.height() * 0.04677f, target.left + target.width() * 0.97625f, target.top + target.height() * 0.04392f, target.left + target.width() * 0.97427f, target.top + target.height() * 0.04119f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.96713f, target.top + target.height() * 0.03135f, target.left + target.width() * 0.95935f, target.top + target.height() * 0.02328f, target.left + target.width() * 0.95116f, target.top + target.height() * 0.01696f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.91159f, target.top + target.height() * -0.01358f, target.left + target.width() * 0.86250f, target.top + target.height() * -0.00293f, target.left + target.width() * 0.82976f, target.top + target.height() * 0.04933f);
        backChevronCopyPath.lineTo(target.left + target.width() * 0.50003f, target.top + target.height() * 0.57560f);
        backChevronCopyPath.lineTo(target.left + target.width() * 0.17030f, target.top + target.height() * 0.04933f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.13776f, target.top + target.height() * -0.00261f, target.left + target.width() * 0.08861f, target.top + target.height() * -0.01348f, target.left + target.width() * 0.04898f, target.top + target.height() * 0.01694f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.04076f, target.top + target.height() * 0.02325f, target.left + target.width() * 0.03295f, target.top + target.height() * 0.03134f, target.left + target.width() * 0.02578f, target.top + target.height() * 0.04121f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.02380f, target.top + target.height() * 0.04393f, target.left + target.width() * 0.02188f, target.top + target.height() * 0.04678f, target.left + target.width() * 0.02001f, target.top + target.height() * 0.04977f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.01441f, target.top + target.height() * 0.05870f, target.left + target.width() * 0.01147f, target.top + target.height() * 0.06848f, target.left + target.width() * 0.01059f, target.top + target.height() * 0.07814f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.00681f, target.top + target.height() * 0.11934f, target.left + target.width() * 0.04034f, target.top + target.height() * 0.15839f, target.left + target.width() * 0.0642f, target.top + target.height() * 0.1203f);
        backChevronCopyPath.lineTo(target.left + target.width() * 0.07534f, target.top + target.height() * 0.10252f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.09918f, target.top + target.height() * 0.06446f, target.left + target.width() * 0.07478f, target.top + target.height() * 0.01100f, target.left + target.width() * 0.04898f, target.top + target.height() * 0.01694f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.04291f, target.top + target.height() * 0.01834f, target.left + target.width() * 0.03676f, target.top + target.height() * 0.02303f, target.left + target.width() * 0.03115f, target.top + target.height() * 0.03199f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.02927f, target.top + target.height() * 0.03498f, target.left + target.width() * 0.02748f, target.top + target.height() * 0.03806f, target.left + target.width() * 0.02578f, target.top + target.height() * 0.04121f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.01961f, target.top + target.height() * 0.05263f, target.left + target.width() * 0.01454f, target.top + target.height() * 0.06506f, target.left + target.width() * 0.01059f, target.top + target.height() * 0.07814f);
        backChevronCopyPath.cubicTo(target.left + target.width() * -0.00852f, target.top + target.height() * 0.14133f, target.left + target.width() * -0.00179f, target.top + target.height() * 0.21973f, target.left + target.width() * 0.03099f, target.top + target.height() * 0.27205f);
        backChevronCopyPath.lineTo(target.left + target.width() * 0.47793f, target.top + target.height() * 0.98539f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 0.49014f, target.top + target.height() * 1.00487f, target.left + target.width() * 0.50992f, target.top + target.height() * 1.00487f, target.left + target.width() * 0.52212f, target.top + target.height() * 0.98539f);
        backChevronCopyPath.lineTo(target.left + target.width() * 0.96906f, target.top + target.height() * 0.27205f);
        backChevronCopyPath.cubicTo(target.left + target.width() * 1.00168f, target.top + target.height() * 0.22000f, target.left + target.width() * 1.00854f, target.top + target.height() * 0.14152f, target.left + target.width() * 0.98948f, target.top + target.height() * 0.07824f);
        backChevronCopyPath.close();

        backChevronCopyPaint.reset();
        backChevronCopyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        backChevronCopyPaint.setStyle(Paint.Style.FILL);
        backChevronCopyPaint.setColor(color);
        canvas.drawPath(backChevronCopyPath, backChevronCopyPaint);
    }

}
