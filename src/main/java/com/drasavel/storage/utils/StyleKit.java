/*
 * Draws vector icons on an Android Canvas: each public draw method rebuilds one icon's outline as
 * a Path whose points are mostly fixed fractions of a caller-given frame, then fills it, and in
 * two methods also strokes it, with one caller-chosen color. Each draw method takes its Paint,
 * Path and RectF objects from its own private static holder and resets them per call, so calls to
 * one method must not overlap. The imageOf methods allocate an ARGB_8888 bitmap of the requested
 * size, draw one icon across it and return it. resizingBehaviorApply places one rectangle inside
 * another; color fields and a gradient sit alongside.
 */
package com.drasavel.storage.utils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Shared colours, a gradient, and helpers that paint icons onto a canvas.
 */
public class StyleKit {
    /**
     * Holder for the back arrow's reusable drawing objects. Java initializes a nested class only
     * when one of its static fields is first read, so these three objects are created on the first
     * drawBackArrow call. Every later call shares them and overwrites their state rather than
     * allocating new ones.
     */
    private static class CacheForBackArrow {
        private static Paint  paint = new Paint();
        private static RectF  fill1Rect = new RectF();
        private static Path  fill1Path = new Path();
    }
    
    /**
     * Color.argb packs alpha, red, green and blue into one int as 0xAARRGGBB; with alpha 255 every
     * color here is fully opaque, so limeGreen is 0xFF90E940. The fields are public, static and
     * not final, so any code can reassign them and later readers see the new value.
     */
    public static int limeGreen = Color.argb(255, 144, 233, 64);
    public static int reddishOrange = Color.argb(255, 252, 98, 35);
    public static int dullBlue = Color.argb(255, 68, 120, 158);
    public static int sapGreen = Color.argb(255, 96, 161, 30);
    /**
     * warmGray holds the same packed value as gray below, 151 on each channel, so the two compare
     * equal with ==.
     */
    public static int warmGray = Color.argb(255, 151, 151, 151);
    /**
     * black and white are packed the same way as the other colors, giving 0xFF000000 and
     * 0xFFFFFFFF.
     */
    public static int black = Color.argb(255, 0, 0, 0);
    public static int white = Color.argb(255, 255, 255, 255);
    public static int darkBlue = Color.argb(255, 48, 70, 90);
    public static int lightGray = Color.argb(255, 224, 224, 224);
    public static int gray = Color.argb(255, 151, 151, 151);
    /**
     * blue packs to 0xFF2484C6 and red to 0xFFD62020, from channel values 36, 132, 198 and 214,
     * 32, 32.
     */
    public static int blue = Color.argb(255, 36, 132, 198);
    public static int red = Color.argb(255, 214, 32, 32);
    /**
     * Static fields are initialized in the order they are written, so warmGray already holds its
     * color when this line runs; placing this declaration above warmGray would be an illegal
     * forward reference and fail to compile. The gradient receives warmGray first and Color.WHITE
     * second, with null as its second argument.
     */
    public static PaintCodeGradient grayGradient = new PaintCodeGradient(new int[] {warmGray, Color.WHITE}, null);
    
    /**
     * Fills a left-pointing arrow inside targetFrame: one closed outline made of a horizontal
     * shaft with a rounded right cap and two diagonal barbs meeting at a rounded point near the
     * left edge. Every point is targetFrame.left or top plus a fixed fraction of the frame's width
     * or height, so the arrow stretches with the frame and a non-square frame distorts it.
     */
    public static void drawBackArrow(Canvas canvas, RectF targetFrame, int arrowColor) {
        
        // This Paint is the same object on every call, so whatever color and style the previous
        // call left on it are cleared by the reset further down before anything is drawn.
        Paint  arrowPaint = CacheForBackArrow.paint;
        
        //// Arrow Drawing
        //// Fill 1 Drawing
        RectF  fill1Rect = CacheForBackArrow.fill1Rect;
        fill1Rect.set( targetFrame.left + 0, targetFrame.top + 0, targetFrame.left + 21, targetFrame.top + 20);
        
        Path  fill1Path = CacheForBackArrow.fill1Path;
        // The cached Path still holds the outline from the previous call; without reset the new
        // contour would be appended to it and both would be filled, drawing a stale arrow wherever
        // an earlier frame was.
        fill1Path.reset();
        // The outline starts at the right end of the shaft's upper edge. For a 21 by 20 frame at
        // the origin this is x = 0.89878 × 21 ≈ 18.87 and y = 0.44263 × 20 ≈ 8.85; the lower edge
        // later sits at 0.56558 × 20 ≈ 11.31, so the shaft is about 2.46 units thick.
        fill1Path.moveTo( targetFrame.left + 0.89878f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height());
        // Runs left along the shaft's upper edge to where it meets the upper barb, at 0.18673 of
        // the width.
        fill1Path.lineTo( targetFrame.left + 0.18673f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height());
        // Climbs diagonally to the end of the upper barb near the top, just left of the horizontal
        // middle.
        fill1Path.lineTo( targetFrame.left + 0.49319f * targetFrame.width(), targetFrame.top + 0.10496f * targetFrame.height());
        // This curve and the next round off the upper barb's end; their control points reach y =
        // -0.006 of the height, slightly above the frame's top, which gives the cap its bulge.
        fill1Path.cubicTo( targetFrame.left + 0.51496f * targetFrame.width(), targetFrame.top + 0.08096f * targetFrame.height(), targetFrame.left + 0.51496f * targetFrame.width(), targetFrame.top + 0.04204f * targetFrame.height(), targetFrame.left + 0.49319f * targetFrame.width(), targetFrame.top + 0.018f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.47137f * targetFrame.width(), targetFrame.top + -0.006f * targetFrame.height(), targetFrame.left + 0.43605f * targetFrame.width(), targetFrame.top + -0.006f * targetFrame.height(), targetFrame.left + 0.41428f * targetFrame.width(), targetFrame.top + 0.018f * targetFrame.height());
        // The inner edge of the upper barb runs down-left to the arrow's point, 0.01636 of the
        // width in from the left edge; the following curve rounds that point, with control points
        // at -0.00545 of the width, just left of the frame.
        fill1Path.lineTo( targetFrame.left + 0.01636f * targetFrame.width(), targetFrame.top + 0.4565f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + -0.00545f * targetFrame.width(), targetFrame.top + 0.4805f * targetFrame.height(), targetFrame.left + -0.00545f * targetFrame.width(), targetFrame.top + 0.51942f * targetFrame.height(), targetFrame.left + 0.01636f * targetFrame.width(), targetFrame.top + 0.54346f * targetFrame.height());
        // From the point the outline runs down-right along the lower barb to its end at 0.982 of
        // the height; the next three curves round that end and bring the outline back up the
        // barb's inner edge.
        fill1Path.lineTo( targetFrame.left + 0.41428f * targetFrame.width(), targetFrame.top + 0.982f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.42517f * targetFrame.width(), targetFrame.top + 0.994f * targetFrame.height(), targetFrame.left + 0.43946f * targetFrame.width(), targetFrame.top + 1f * targetFrame.height(), targetFrame.left + 0.45371f * targetFrame.width(), targetFrame.top + 1f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.468f * targetFrame.width(), targetFrame.top + 1f * targetFrame.height(), targetFrame.left + 0.48226f * targetFrame.width(), targetFrame.top + 0.994f * targetFrame.height(), targetFrame.left + 0.49315f * targetFrame.width(), targetFrame.top + 0.982f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.51493f * targetFrame.width(), targetFrame.top + 0.958f * targetFrame.height(), targetFrame.left + 0.51493f * targetFrame.width(), targetFrame.top + 0.91908f * targetFrame.height(), targetFrame.left + 0.49315f * targetFrame.width(), targetFrame.top + 0.89508f * targetFrame.height());
        // Where the lower barb's inner edge meets the shaft, the outline turns right along the
        // shaft's lower edge at 0.56558 of the height.
        fill1Path.lineTo( targetFrame.left + 0.19422f * targetFrame.width(), targetFrame.top + 0.56558f * targetFrame.height());
        fill1Path.lineTo( targetFrame.left + 0.89878f * targetFrame.width(), targetFrame.top + 0.56558f * targetFrame.height());
        // These two curves form the rounded right cap of the shaft, reaching out to 0.95455 of the
        // width and returning to the starting point.
        fill1Path.cubicTo( targetFrame.left + 0.92959f * targetFrame.width(), targetFrame.top + 0.56558f * targetFrame.height(), targetFrame.left + 0.95455f * targetFrame.width(), targetFrame.top + 0.53808f * targetFrame.height(), targetFrame.left + 0.95455f * targetFrame.width(), targetFrame.top + 0.50412f * targetFrame.height());
        fill1Path.cubicTo( targetFrame.left + 0.95455f * targetFrame.width(), targetFrame.top + 0.47017f * targetFrame.height(), targetFrame.left + 0.92959f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height(), targetFrame.left + 0.89878f * targetFrame.width(), targetFrame.top + 0.44263f * targetFrame.height());
        // close adds the final segment back to the starting point, so the whole arrow is one
        // closed contour.
        fill1Path.close();
        
        // Clearing the shared Paint first means no stroke, shader or flag from earlier use
        // survives; only what the next lines set applies to this draw.
        arrowPaint.reset();
        // setFlags replaces the whole flag set, leaving antialiasing as the only flag, which
        // smooths the curved caps at small sizes.
        arrowPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // With one contour, even-odd fills every region the outline encloses once. The fill type
        // is set on every call, so the cached path's setting never depends on earlier state.
        fill1Path.setFillType(Path.FillType.EVEN_ODD);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(arrowColor);
        // Draws in the canvas's current coordinates; any translation or scale the caller set on
        // the canvas applies on top of targetFrame.
        canvas.drawPath(fill1Path, arrowPaint);
    }

    /** Reusable resources for the fingerprint icon. */
    private static class CacheForFingerprint {
        /**
         * One Paint serves all five fingerprint bands; each band gets its own Path and RectF here,
         * created on the first drawFingerprint call and reused afterwards.
         */
        private static Paint paint = new Paint();
        private static RectF  group4 = new RectF();
        private static RectF  shapeRect = new RectF();
        private static Path   shapePath = new Path();
        private static RectF  shape2Rect = new RectF();
        private static Path   shape2Path = new Path();
        private static RectF  shape3Rect = new RectF();
        private static Path   shape3Path = new Path();
        private static RectF  shape4Rect = new RectF();
        private static Path   shape4Path = new Path();
        private static RectF  shape5Rect = new RectF();
        private static Path   shape5Path = new Path();
    }

    /** Draws the fingerprint glyph filled with a single color. */
    public static void drawFingerprint(Canvas canvas, RectF targetFrame, int color) {
        // Fills five separate curved bands in one color. First an inner reference box, group4, is
        // derived from targetFrame; then each band's points are fractions of group4, and each band
        // is reset, built, given even-odd filling and drawn before the next. Because one Paint is
        // shared, it is reset before every band so no band depends on settings another left
        // behind.
        Paint paint = CacheForFingerprint.paint;
        RectF group4 = CacheForFingerprint.group4;
        // group4 starts 0.28 right and 0.59 below the frame's corner; its size is the remaining
        // width and height scaled slightly down and snapped with floor so its far edges land on
        // fixed pixel fractions. For a 24 by 24 frame: right = 0.28 + floor(23.72 × 0.99564 +
        // 0.15) + 0.35 = 0.28 + 23 + 0.35 = 23.63 and bottom = 0.59 + floor(23.41 × 0.99602 +
        // 0.47) + 0.03 = 23.62, so group4 is 23.35 wide and 23.03 high.
        group4.set(targetFrame.left + 0.28f, targetFrame.top + 0.59f,
                targetFrame.left + 0.28f + (float)Math.floor((targetFrame.width() - 0.28f) * 0.99564f + 0.15f) + 0.35f,
                targetFrame.top + 0.59f + (float)Math.floor((targetFrame.height() - 0.59f) * 0.99602f + 0.47f) + 0.03f);
        CacheForFingerprint.shapeRect.set(group4.left + (float)Math.floor(group4.width() * 0.15459f + 0.31f) + 0.19f, group4.top,
                group4.left + (float)Math.floor(group4.width() * 0.8521f - 0.22f) + 0.72f, group4.top + (float)Math.floor(group4.height() * 0.12139f - 0.04f) + 0.54f);
        Path shapePath = CacheForFingerprint.shapePath;
        // Clears the band built on the previous call so contours from different calls do not pile
        // up in the cached path.
        shapePath.reset();
        // The first band is the short arc across the top of the print, spanning about 0.15 to 0.86
        // of group4's width and only its top eighth of height; the path runs right along the
        // band's lower edge, turns round its right end and comes back along the upper edge.
        shapePath.moveTo(group4.left + group4.width() * 0.19357f, group4.top + group4.height() * 0.11796f);
        shapePath.cubicTo(group4.left + group4.width() * 0.20411f, group4.top + group4.height() * 0.11164f, group4.left + group4.width() * 0.21466f, group4.top + group4.height() * 0.10743f, group4.left + group4.width() * 0.22638f, group4.top + group4.height() * 0.10217f);
        shapePath.cubicTo(group4.left + group4.width() * 0.23223f, group4.top + group4.height() * 0.10007f, group4.left + group4.width() * 0.23692f, group4.top + group4.height() * 0.09796f, group4.left + group4.width() * 0.24278f, group4.top + group4.height() * 0.09481f);
        shapePath.cubicTo(group4.left + group4.width() * 0.24395f, group4.top + group4.height() * 0.09375f, group4.left + group4.width() * 0.25332f, group4.top + group4.height() * 0.0906f, group4.left + group4.width() * 0.24981f, group4.top + group4.height() * 0.09165f);
        shapePath.cubicTo(group4.left + group4.width() * 0.24629f, group4.top + group4.height() * 0.09375f, group4.left + group4.width() * 0.25215f, group4.top + group4.height() * 0.0906f, group4.left + group4.width() * 0.25215f, group4.top + group4.height() * 0.0906f);
        shapePath.cubicTo(group4.left + group4.width() * 0.2545f, group4.top + group4.height() * 0.08954f, group4.left + group4.width() * 0.25684f, group4.top + group4.height() * 0.08849f, group4.left + group4.width() * 0.26035f, group4.top + group4.height() * 0.08744f);
        shapePath.cubicTo(group4.left + group4.width() * 0.27559f, group4.top + group4.height() * 0.08218f, group4.left + group4.width() * 0.29199f, group4.top + group4.height() * 0.07692f, group4.left + group4.width() * 0.30839f, group4.top + group4.height() * 0.07271f);
        shapePath.cubicTo(group4.left + group4.width() * 0.40096f, group4.top + group4.height() * 0.04745f, group4.left + group4.width() * 0.49938f, group4.top + group4.height() * 0.04009f, group4.left + group4.width() * 0.59663f, group4.top + group4.height() * 0.05271f);
        shapePath.cubicTo(group4.left + group4.width() * 0.67162f, group4.top + group4.height() * 0.06324f, group4.left + group4.width() * 0.74543f, group4.top + group4.height() * 0.08533f, group4.left + group4.width() * 0.81222f, group4.top + group4.height() * 0.11585f);
        // About here the lower edge reaches the band's right end near 0.85 of the width; this
        // curve and the next round that end before the path returns leftward along the upper edge.
        shapePath.cubicTo(group4.left + group4.width() * 0.82511f, group4.top + group4.height() * 0.12216f, group4.left + group4.width() * 0.84151f, group4.top + group4.height() * 0.11901f, group4.left + group4.width() * 0.84854f, group4.top + group4.height() * 0.10743f);
        shapePath.cubicTo(group4.left + group4.width() * 0.85557f, group4.top + group4.height() * 0.09691f, group4.left + group4.width() * 0.85206f, group4.top + group4.height() * 0.08007f, group4.left + group4.width() * 0.83917f, group4.top + group4.height() * 0.07481f);
        // A control point here lies at -0.00622 of group4's height, just above the box's top,
        // where the arc is highest.
        shapePath.cubicTo(group4.left + group4.width() * 0.722f, group4.top + group4.height() * 0.0222f, group4.left + group4.width() * 0.59077f, group4.top + group4.height() * -0.00622f, group4.left + group4.width() * 0.45837f, group4.top + group4.height() * 0.00115f);
        shapePath.cubicTo(group4.left + group4.width() * 0.37284f, group4.top + group4.height() * 0.00641f, group4.left + group4.width() * 0.28965f, group4.top + group4.height() * 0.0243f, group4.left + group4.width() * 0.21232f, group4.top + group4.height() * 0.05587f);
        shapePath.cubicTo(group4.left + group4.width() * 0.19708f, group4.top + group4.height() * 0.06218f, group4.left + group4.width() * 0.18185f, group4.top + group4.height() * 0.0685f, group4.left + group4.width() * 0.16779f, group4.top + group4.height() * 0.07692f);
        shapePath.cubicTo(group4.left + group4.width() * 0.15607f, group4.top + group4.height() * 0.08428f, group4.left + group4.width() * 0.15022f, group4.top + group4.height() * 0.09796f, group4.left + group4.width() * 0.15842f, group4.top + group4.height() * 0.10954f);
        shapePath.cubicTo(group4.left + group4.width() * 0.16428f, group4.top + group4.height() * 0.12006f, group4.left + group4.width() * 0.18185f, group4.top + group4.height() * 0.12532f, group4.left + group4.width() * 0.19357f, group4.top + group4.height() * 0.11796f);
        shapePath.lineTo(group4.left + group4.width() * 0.19357f, group4.top + group4.height() * 0.11796f);
        shapePath.lineTo(group4.left + group4.width() * 0.19357f, group4.top + group4.height() * 0.11796f);
        shapePath.close();
        // Each band resets the shared Paint and sets the same antialias flag, fill style and color
        // again, which keeps every band independent of whatever the band before it changed.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Each band is a single closed contour, so even-odd paints its enclosed area; if a second
        // contour were ever added to one of these paths, an area both enclose would be left empty.
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Bands are drawn one after another on the same canvas; since all share one color, where
        // they overlap the pixels simply stay painted.
        canvas.drawPath(shapePath, paint);
        // shape2
        CacheForFingerprint.shape2Rect.set(group4.left + (float)Math.floor(group4.width() * 0.05249f + 0.02f) + 0.48f, group4.top + (float)Math.floor(group4.height() * 0.24197f - 0.49f) + 0.99f,
                group4.left + (float)Math.floor(group4.width() * 0.96282f + 0.33f) + 0.17f, group4.top + (float)Math.floor(group4.height() * 1f + 0.47f) + 0.03f);
        Path shape2Path = CacheForFingerprint.shape2Path;
        shape2Path.reset();
        // The second band is the large loop from the lower left, up round the top of the middle of
        // the print and back down through the centre; it uses most of group4's height, from about
        // 0.23 down to 1.0.
        shape2Path.moveTo(group4.left + group4.width() * 0.13381f, group4.top + group4.height() * 0.81353f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.12092f, group4.top + group4.height() * 0.78511f, group4.left + group4.width() * 0.11389f, group4.top + group4.height() * 0.75565f, group4.left + group4.width() * 0.10803f, group4.top + group4.height() * 0.72513f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10686f, group4.top + group4.height() * 0.71882f, group4.left + group4.width() * 0.10569f, group4.top + group4.height() * 0.71145f, group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.70514f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.70409f, group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.69777f, group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.70514f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.70303f, group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.70198f, group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.69988f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.69567f, group4.left + group4.width() * 0.10218f, group4.top + group4.height() * 0.69146f, group4.left + group4.width() * 0.10218f, group4.top + group4.height() * 0.68725f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.09983f, group4.top + group4.height() * 0.67147f, group4.left + group4.width() * 0.09983f, group4.top + group4.height() * 0.65568f, group4.left + group4.width() * 0.09983f, group4.top + group4.height() * 0.63884f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.09983f, group4.top + group4.height() * 0.62201f, group4.left + group4.width() * 0.101f, group4.top + group4.height() * 0.60412f, group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.58728f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.58518f, group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.58307f, group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.58097f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10335f, group4.top + group4.height() * 0.58623f, group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.57992f, group4.left + group4.width() * 0.10452f, group4.top + group4.height() * 0.57886f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10569f, group4.top + group4.height() * 0.57465f, group4.left + group4.width() * 0.10569f, group4.top + group4.height() * 0.57044f, group4.left + group4.width() * 0.10686f, group4.top + group4.height() * 0.56624f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.10921f, group4.top + group4.height() * 0.55676f, group4.left + group4.width() * 0.11038f, group4.top + group4.height() * 0.54729f, group4.left + group4.width() * 0.11389f, group4.top + group4.height() * 0.53888f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.12561f, group4.top + group4.height() * 0.50099f, group4.left + group4.width() * 0.13967f, group4.top + group4.height() * 0.47048f, group4.left + group4.width() * 0.16545f, group4.top + group4.height() * 0.43785f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.17716f, group4.top + group4.height() * 0.42312f, group4.left + group4.width() * 0.19122f, group4.top + group4.height() * 0.40839f, group4.left + group4.width() * 0.20763f, group4.top + group4.height() * 0.39471f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.22638f, group4.top + group4.height() * 0.37893f, group4.left + group4.width() * 0.24512f, group4.top + group4.height() * 0.36525f, group4.left + group4.width() * 0.26738f, group4.top + group4.height() * 0.35262f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.32245f, group4.top + group4.height() * 0.32105f, group4.left + group4.width() * 0.38573f, group4.top + group4.height() * 0.29895f, group4.left + group4.width() * 0.45134f, group4.top + group4.height() * 0.29369f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.52281f, group4.top + group4.height() * 0.28738f, group4.left + group4.width() * 0.59429f, group4.top + group4.height() * 0.29685f, group4.left + group4.width() * 0.66107f, group4.top + group4.height() * 0.32f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.7138f, group4.top + group4.height() * 0.33789f, group4.left + group4.width() * 0.76184f, group4.top + group4.height() * 0.36525f, group4.left + group4.width() * 0.8005f, group4.top + group4.height() * 0.40208f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.82159f, group4.top + group4.height() * 0.42102f, group4.left + group4.width() * 0.838f, group4.top + group4.height() * 0.44312f, group4.left + group4.width() * 0.85323f, group4.top + group4.height() * 0.46627f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.86143f, group4.top + group4.height() * 0.47889f, group4.left + group4.width() * 0.86963f, group4.top + group4.height() * 0.49257f, group4.left + group4.width() * 0.87666f, group4.top + group4.height() * 0.50625f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.88018f, group4.top + group4.height() * 0.51362f, group4.left + group4.width() * 0.88487f, group4.top + group4.height() * 0.52099f, group4.left + group4.width() * 0.88838f, group4.top + group4.height() * 0.52835f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.88604f, group4.top + group4.height() * 0.52414f, group4.left + group4.width() * 0.88721f, group4.top + group4.height() * 0.5273f, group4.left + group4.width() * 0.88838f, group4.top + group4.height() * 0.52835f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.8919f, group4.top + group4.height() * 0.53572f, group4.left + group4.width() * 0.89424f, group4.top + group4.height() * 0.54308f, group4.left + group4.width() * 0.89658f, group4.top + group4.height() * 0.55045f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.89893f, group4.top + group4.height() * 0.55676f, group4.left + group4.width() * 0.9001f, group4.top + group4.height() * 0.56308f, group4.left + group4.width() * 0.90127f, group4.top + group4.height() * 0.56939f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.90244f, group4.top + group4.height() * 0.57255f, group4.left + group4.width() * 0.90244f, group4.top + group4.height() * 0.57676f, group4.left + group4.width() * 0.90361f, group4.top + group4.height() * 0.58097f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.90361f, group4.top + group4.height() * 0.58307f, group4.left + group4.width() * 0.90478f, group4.top + group4.height() * 0.58518f, group4.left + group4.width() * 0.90478f, group4.top + group4.height() * 0.58728f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.90361f, group4.top + group4.height() * 0.58097f, group4.left + group4.width() * 0.90478f, group4.top + group4.height() * 0.59044f, group4.left + group4.width() * 0.90478f, group4.top + group4.height() * 0.59149f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.59991f, group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.60833f, group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.6178f);
        // At 0.90596 of the width the outer edge reaches the right side of the loop; from here it
        // turns down and back left toward the centre at about 0.67 of the width.
        shape2Path.lineTo(group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.63148f);
        shape2Path.lineTo(group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.63884f);
        shape2Path.lineTo(group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.64305f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.64095f, group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.64095f, group4.left + group4.width() * 0.90596f, group4.top + group4.height() * 0.64305f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.90244f, group4.top + group4.height() * 0.6641f, group4.left + group4.width() * 0.89775f, group4.top + group4.height() * 0.67567f, group4.left + group4.width() * 0.88369f, group4.top + group4.height() * 0.69251f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.88604f, group4.top + group4.height() * 0.68935f, group4.left + group4.width() * 0.88135f, group4.top + group4.height() * 0.69567f, group4.left + group4.width() * 0.88135f, group4.top + group4.height() * 0.69567f);
        shape2Path.lineTo(group4.left + group4.width() * 0.87549f, group4.top + group4.height() * 0.70093f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.87198f, group4.top + group4.height() * 0.70409f, group4.left + group4.width() * 0.86846f, group4.top + group4.height() * 0.70724f, group4.left + group4.width() * 0.86612f, group4.top + group4.height() * 0.7083f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.8544f, group4.top + group4.height() * 0.71671f, group4.left + group4.width() * 0.84034f, group4.top + group4.height() * 0.72198f, group4.left + group4.width() * 0.82628f, group4.top + group4.height() * 0.72513f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.79582f, group4.top + group4.height() * 0.73355f, group4.left + group4.width() * 0.76067f, group4.top + group4.height() * 0.73145f, group4.left + group4.width() * 0.73137f, group4.top + group4.height() * 0.71777f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.70911f, group4.top + group4.height() * 0.70724f, group4.left + group4.width() * 0.69271f, group4.top + group4.height() * 0.69251f, group4.left + group4.width() * 0.68099f, group4.top + group4.height() * 0.67252f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.67865f, group4.top + group4.height() * 0.66831f, group4.left + group4.width() * 0.67748f, group4.top + group4.height() * 0.6662f, group4.left + group4.width() * 0.67513f, group4.top + group4.height() * 0.65989f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.67396f, group4.top + group4.height() * 0.65673f, group4.left + group4.width() * 0.67279f, group4.top + group4.height() * 0.65252f, group4.left + group4.width() * 0.67279f, group4.top + group4.height() * 0.64937f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.67162f, group4.top + group4.height() * 0.64516f, group4.left + group4.width() * 0.6681f, group4.top + group4.height() * 0.63674f, group4.left + group4.width() * 0.67279f, group4.top + group4.height() * 0.64621f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.67045f, group4.top + group4.height() * 0.64095f, group4.left + group4.width() * 0.67279f, group4.top + group4.height() * 0.63358f, group4.left + group4.width() * 0.67162f, group4.top + group4.height() * 0.62832f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.67162f, group4.top + group4.height() * 0.6199f, group4.left + group4.width() * 0.66927f, group4.top + group4.height() * 0.61148f, group4.left + group4.width() * 0.6681f, group4.top + group4.height() * 0.60201f);
        // Here the outline passes over the centre of the print as a smaller arch, from 0.668
        // across to 0.375 of the width, then heads down the left side toward the loop's bottom end
        // near 0.66 of the width at full height.
        shape2Path.cubicTo(group4.left + group4.width() * 0.64233f, group4.top + group4.height() * 0.48626f, group4.left + group4.width() * 0.45837f, group4.top + group4.height() * 0.45048f, group4.left + group4.width() * 0.37518f, group4.top + group4.height() * 0.53677f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.31191f, group4.top + group4.height() * 0.60201f, group4.left + group4.width() * 0.32948f, group4.top + group4.height() * 0.69777f, group4.left + group4.width() * 0.36346f, group4.top + group4.height() * 0.77143f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.40213f, group4.top + group4.height() * 0.85667f, group4.left + group4.width() * 0.47595f, group4.top + group4.height() * 0.92402f, group4.left + group4.width() * 0.56734f, group4.top + group4.height() * 0.96506f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.59663f, group4.top + group4.height() * 0.97874f, group4.left + group4.width() * 0.62827f, group4.top + group4.height() * 0.98926f, group4.left + group4.width() * 0.6599f, group4.top + group4.height() * 0.99873f);
        // A control point at 1.0082 of the height lies slightly below group4's bottom, where the
        // loop's lower end is rounded off.
        shape2Path.cubicTo(group4.left + group4.width() * 0.69271f, group4.top + group4.height() * 1.0082f, group4.left + group4.width() * 0.70677f, group4.top + group4.height() * 0.9619f, group4.left + group4.width() * 0.67396f, group4.top + group4.height() * 0.95243f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.61772f, group4.top + group4.height() * 0.93559f, group4.left + group4.width() * 0.56031f, group4.top + group4.height() * 0.91139f, group4.left + group4.width() * 0.51578f, group4.top + group4.height() * 0.87772f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.47829f, group4.top + group4.height() * 0.85036f, group4.left + group4.width() * 0.45251f, group4.top + group4.height() * 0.82089f, group4.left + group4.width() * 0.42908f, group4.top + group4.height() * 0.78406f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.42439f, group4.top + group4.height() * 0.77564f, group4.left + group4.width() * 0.4197f, group4.top + group4.height() * 0.76722f, group4.left + group4.width() * 0.41502f, group4.top + group4.height() * 0.75881f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.41267f, group4.top + group4.height() * 0.7546f, group4.left + group4.width() * 0.41619f, group4.top + group4.height() * 0.76091f, group4.left + group4.width() * 0.41385f, group4.top + group4.height() * 0.7567f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.41267f, group4.top + group4.height() * 0.7546f, group4.left + group4.width() * 0.4115f, group4.top + group4.height() * 0.75249f, group4.left + group4.width() * 0.4115f, group4.top + group4.height() * 0.75144f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.40916f, group4.top + group4.height() * 0.74723f, group4.left + group4.width() * 0.40799f, group4.top + group4.height() * 0.74302f, group4.left + group4.width() * 0.40682f, group4.top + group4.height() * 0.73881f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.40096f, group4.top + group4.height() * 0.72408f, group4.left + group4.width() * 0.39627f, group4.top + group4.height() * 0.7083f, group4.left + group4.width() * 0.39276f, group4.top + group4.height() * 0.69251f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.39158f, group4.top + group4.height() * 0.68514f, group4.left + group4.width() * 0.39041f, group4.top + group4.height() * 0.67883f, group4.left + group4.width() * 0.38924f, group4.top + group4.height() * 0.67252f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.38924f, group4.top + group4.height() * 0.67041f, group4.left + group4.width() * 0.38924f, group4.top + group4.height() * 0.66936f, group4.left + group4.width() * 0.38807f, group4.top + group4.height() * 0.66831f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.3869f, group4.top + group4.height() * 0.66305f, group4.left + group4.width() * 0.38807f, group4.top + group4.height() * 0.67041f, group4.left + group4.width() * 0.38807f, group4.top + group4.height() * 0.66831f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.38807f, group4.top + group4.height() * 0.66515f, group4.left + group4.width() * 0.3869f, group4.top + group4.height() * 0.66199f, group4.left + group4.width() * 0.3869f, group4.top + group4.height() * 0.65884f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.38338f, group4.top + group4.height() * 0.63253f, group4.left + group4.width() * 0.38807f, group4.top + group4.height() * 0.60622f, group4.left + group4.width() * 0.4033f, group4.top + group4.height() * 0.58307f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.43611f, group4.top + group4.height() * 0.53467f, group4.left + group4.width() * 0.50055f, group4.top + group4.height() * 0.52625f, group4.left + group4.width() * 0.55445f, group4.top + group4.height() * 0.54624f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.57437f, group4.top + group4.height() * 0.55361f, group4.left + group4.width() * 0.59311f, group4.top + group4.height() * 0.56624f, group4.left + group4.width() * 0.60483f, group4.top + group4.height() * 0.58307f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.61889f, group4.top + group4.height() * 0.60307f, group4.left + group4.width() * 0.61772f, group4.top + group4.height() * 0.62516f, group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.64937f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.62241f, group4.top + group4.height() * 0.65568f, group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.65147f, group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.65042f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.65358f, group4.left + group4.width() * 0.62241f, group4.top + group4.height() * 0.65568f, group4.left + group4.width() * 0.62241f, group4.top + group4.height() * 0.65884f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.62358f, group4.top + group4.height() * 0.66199f, group4.left + group4.width() * 0.62358f, group4.top + group4.height() * 0.6662f, group4.left + group4.width() * 0.62475f, group4.top + group4.height() * 0.66936f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.62709f, group4.top + group4.height() * 0.67673f, group4.left + group4.width() * 0.63061f, group4.top + group4.height() * 0.68514f, group4.left + group4.width() * 0.63412f, group4.top + group4.height() * 0.69146f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.63764f, group4.top + group4.height() * 0.69882f, group4.left + group4.width() * 0.6435f, group4.top + group4.height() * 0.70724f, group4.left + group4.width() * 0.64936f, group4.top + group4.height() * 0.71356f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.67162f, group4.top + group4.height() * 0.73986f, group4.left + group4.width() * 0.70208f, group4.top + group4.height() * 0.75881f, group4.left + group4.width() * 0.7384f, group4.top + group4.height() * 0.76828f);
        // The inner edge swings out to the right side again, its control points reaching about
        // 0.975 of the width, before curving up and over the top and back down to the lower left.
        shape2Path.cubicTo(group4.left + group4.width() * 0.80168f, group4.top + group4.height() * 0.78511f, group4.left + group4.width() * 0.87901f, group4.top + group4.height() * 0.77038f, group4.left + group4.width() * 0.92236f, group4.top + group4.height() * 0.72408f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.97509f, group4.top + group4.height() * 0.66726f, group4.left + group4.width() * 0.96923f, group4.top + group4.height() * 0.58412f, group4.left + group4.width() * 0.94462f, group4.top + group4.height() * 0.51678f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.92822f, group4.top + group4.height() * 0.47258f, group4.left + group4.width() * 0.9001f, group4.top + group4.height() * 0.43049f, group4.left + group4.width() * 0.86846f, group4.top + group4.height() * 0.39471f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.83331f, group4.top + group4.height() * 0.35367f, group4.left + group4.width() * 0.78879f, group4.top + group4.height() * 0.31894f, group4.left + group4.width() * 0.73723f, group4.top + group4.height() * 0.29474f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.60366f, group4.top + group4.height() * 0.2316f, group4.left + group4.width() * 0.44314f, group4.top + group4.height() * 0.22319f, group4.left + group4.width() * 0.30605f, group4.top + group4.height() * 0.28001f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.21114f, group4.top + group4.height() * 0.31894f, group4.left + group4.width() * 0.12913f, group4.top + group4.height() * 0.38524f, group4.left + group4.width() * 0.08812f, group4.top + group4.height() * 0.47258f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.05648f, group4.top + group4.height() * 0.53993f, group4.left + group4.width() * 0.04711f, group4.top + group4.height() * 0.61464f, group4.left + group4.width() * 0.05531f, group4.top + group4.height() * 0.6883f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.06f, group4.top + group4.height() * 0.7325f, group4.left + group4.width() * 0.06937f, group4.top + group4.height() * 0.7767f, group4.left + group4.width() * 0.08577f, group4.top + group4.height() * 0.81879f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.08694f, group4.top + group4.height() * 0.82089f, group4.left + group4.width() * 0.08812f, group4.top + group4.height() * 0.823f, group4.left + group4.width() * 0.08812f, group4.top + group4.height() * 0.8251f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.09397f, group4.top + group4.height() * 0.83773f, group4.left + group4.width() * 0.10569f, group4.top + group4.height() * 0.84615f, group4.left + group4.width() * 0.12092f, group4.top + group4.height() * 0.84194f);
        shape2Path.cubicTo(group4.left + group4.width() * 0.12795f, group4.top + group4.height() * 0.84089f, group4.left + group4.width() * 0.13967f, group4.top + group4.height() * 0.82615f, group4.left + group4.width() * 0.13381f, group4.top + group4.height() * 0.81353f);
        shape2Path.lineTo(group4.left + group4.width() * 0.13381f, group4.top + group4.height() * 0.81353f);
        shape2Path.lineTo(group4.left + group4.width() * 0.13381f, group4.top + group4.height() * 0.81353f);
        // close joins the band's end to its start at (0.13381, 0.81353) of group4, the lower left
        // tip of the loop.
        shape2Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shape2Path, paint);
        // shape3
        CacheForFingerprint.shape3Rect.set(group4.left, group4.top + (float)Math.floor(group4.height() * 0.12225f - 0.12f) + 0.62f,
                group4.left + (float)Math.floor(group4.width() + 0.15f) + 0.35f, group4.top + (float)Math.floor(group4.height() * 0.38552f - 0.14f) + 0.64f);
        Path shape3Path = CacheForFingerprint.shape3Path;
        shape3Path.reset();
        // The third band is the wide arc under the top one, from group4's left edge to its right
        // edge and between about 0.12 and 0.40 of its height; the path runs along its lower edge
        // left to right, rounds the right end near x = 1.0, and returns along the upper edge.
        shape3Path.moveTo(group4.left + group4.width() * 0.04945f, group4.top + group4.height() * 0.37366f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.05062f, group4.top + group4.height() * 0.37156f, group4.left + group4.width() * 0.05179f, group4.top + group4.height() * 0.37051f, group4.left + group4.width() * 0.05414f, group4.top + group4.height() * 0.3684f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.05648f, group4.top + group4.height() * 0.3663f, group4.left + group4.width() * 0.05765f, group4.top + group4.height() * 0.36419f, group4.left + group4.width() * 0.05882f, group4.top + group4.height() * 0.36209f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.06f, group4.top + group4.height() * 0.35998f, group4.left + group4.width() * 0.06468f, group4.top + group4.height() * 0.35578f, group4.left + group4.width() * 0.05882f, group4.top + group4.height() * 0.36209f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.06f, group4.top + group4.height() * 0.35998f, group4.left + group4.width() * 0.06234f, group4.top + group4.height() * 0.35893f, group4.left + group4.width() * 0.06351f, group4.top + group4.height() * 0.35683f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.07874f, group4.top + group4.height() * 0.33999f, group4.left + group4.width() * 0.09632f, group4.top + group4.height() * 0.32315f, group4.left + group4.width() * 0.11389f, group4.top + group4.height() * 0.30737f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.14084f, group4.top + group4.height() * 0.28422f, group4.left + group4.width() * 0.16428f, group4.top + group4.height() * 0.26738f, group4.left + group4.width() * 0.19474f, group4.top + group4.height() * 0.24949f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.23106f, group4.top + group4.height() * 0.22845f, group4.left + group4.width() * 0.26973f, group4.top + group4.height() * 0.21056f, group4.left + group4.width() * 0.30957f, group4.top + group4.height() * 0.19793f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.35643f, group4.top + group4.height() * 0.1832f, group4.left + group4.width() * 0.40564f, group4.top + group4.height() * 0.17373f, group4.left + group4.width() * 0.45603f, group4.top + group4.height() * 0.17057f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.47829f, group4.top + group4.height() * 0.16952f, group4.left + group4.width() * 0.50055f, group4.top + group4.height() * 0.16952f, group4.left + group4.width() * 0.52164f, group4.top + group4.height() * 0.17057f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.53219f, group4.top + group4.height() * 0.17057f, group4.left + group4.width() * 0.5439f, group4.top + group4.height() * 0.17162f, group4.left + group4.width() * 0.55445f, group4.top + group4.height() * 0.17162f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.56031f, group4.top + group4.height() * 0.17162f, group4.left + group4.width() * 0.56734f, group4.top + group4.height() * 0.17268f, group4.left + group4.width() * 0.5732f, group4.top + group4.height() * 0.17373f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.57671f, group4.top + group4.height() * 0.17373f, group4.left + group4.width() * 0.58023f, group4.top + group4.height() * 0.17478f, group4.left + group4.width() * 0.58374f, group4.top + group4.height() * 0.17478f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.59077f, group4.top + group4.height() * 0.17583f, group4.left + group4.width() * 0.57788f, group4.top + group4.height() * 0.17373f, group4.left + group4.width() * 0.58491f, group4.top + group4.height() * 0.17478f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.58726f, group4.top + group4.height() * 0.17478f, group4.left + group4.width() * 0.5896f, group4.top + group4.height() * 0.17478f, group4.left + group4.width() * 0.59077f, group4.top + group4.height() * 0.17583f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.62592f, group4.top + group4.height() * 0.18109f, group4.left + group4.width() * 0.66107f, group4.top + group4.height() * 0.18846f, group4.left + group4.width() * 0.69505f, group4.top + group4.height() * 0.19898f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.79582f, group4.top + group4.height() * 0.23055f, group4.left + group4.width() * 0.88604f, group4.top + group4.height() * 0.29474f, group4.left + group4.width() * 0.95048f, group4.top + group4.height() * 0.37366f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.95868f, group4.top + group4.height() * 0.38419f, group4.left + group4.width() * 0.97391f, group4.top + group4.height() * 0.38945f, group4.left + group4.width() * 0.9868f, group4.top + group4.height() * 0.38208f);
        // The control point at 1.00438 of the width, like -0.01499 a few curves further on, lies
        // just outside group4, rounding the band's ends at the box's sides.
        shape3Path.cubicTo(group4.left + group4.width() * 0.99852f, group4.top + group4.height() * 0.37577f, group4.left + group4.width() * 1.00438f, group4.top + group4.height() * 0.35998f, group4.left + group4.width() * 0.99618f, group4.top + group4.height() * 0.34946f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.93291f, group4.top + group4.height() * 0.27054f, group4.left + group4.width() * 0.84972f, group4.top + group4.height() * 0.20635f, group4.left + group4.width() * 0.75012f, group4.top + group4.height() * 0.16741f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.68334f, group4.top + group4.height() * 0.14111f, group4.left + group4.width() * 0.61186f, group4.top + group4.height() * 0.12637f, group4.left + group4.width() * 0.53922f, group4.top + group4.height() * 0.12322f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.47009f, group4.top + group4.height() * 0.12006f, group4.left + group4.width() * 0.39861f, group4.top + group4.height() * 0.12427f, group4.left + group4.width() * 0.33183f, group4.top + group4.height() * 0.14111f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.24512f, group4.top + group4.height() * 0.1632f, group4.left + group4.width() * 0.16545f, group4.top + group4.height() * 0.20424f, group4.left + group4.width() * 0.09749f, group4.top + group4.height() * 0.25686f);
        shape3Path.cubicTo(group4.left + group4.width() * 0.06351f, group4.top + group4.height() * 0.28422f, group4.left + group4.width() * 0.02953f, group4.top + group4.height() * 0.31474f, group4.left + group4.width() * 0.00493f, group4.top + group4.height() * 0.34946f);
        shape3Path.cubicTo(group4.left + group4.width() * -0.01499f, group4.top + group4.height() * 0.37577f, group4.left + group4.width() * 0.0307f, group4.top + group4.height() * 0.39997f, group4.left + group4.width() * 0.04945f, group4.top + group4.height() * 0.37366f);
        shape3Path.lineTo(group4.left + group4.width() * 0.04945f, group4.top + group4.height() * 0.37366f);
        shape3Path.lineTo(group4.left + group4.width() * 0.04945f, group4.top + group4.height() * 0.37366f);
        shape3Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape3Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shape3Path, paint);
        // shape4
        CacheForFingerprint.shape4Rect.set(group4.left + (float)Math.floor(group4.width() * 0.4712f + 0.28f) + 0.22f, group4.top + (float)Math.floor(group4.height() * 0.60846f - 0.32f) + 0.82f,
                group4.left + (float)Math.floor(group4.width() * 0.86378f - 0.22f) + 0.72f, group4.top + (float)Math.floor(group4.height() * 0.89219f - 0.28f) + 0.78f);
        Path shape4Path = CacheForFingerprint.shape4Path;
        shape4Path.reset();
        // The fourth band is the short curl in the middle: from (0.47126, 0.63148) it curves down
        // and right to about 0.86 of the width near 0.86 to 0.89 of the height, rounds that end,
        // comes back along its inner edge and closes with a rounded top end near 0.5 of the width
        // and 0.6 of the height.
        shape4Path.moveTo(group4.left + group4.width() * 0.47126f, group4.top + group4.height() * 0.63148f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.47009f, group4.top + group4.height() * 0.67673f, group4.left + group4.width() * 0.48766f, group4.top + group4.height() * 0.72198f, group4.left + group4.width() * 0.51227f, group4.top + group4.height() * 0.76091f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.54742f, group4.top + group4.height() * 0.81773f, group4.left + group4.width() * 0.60366f, group4.top + group4.height() * 0.86193f, group4.left + group4.width() * 0.67279f, group4.top + group4.height() * 0.88087f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.72669f, group4.top + group4.height() * 0.8956f, group4.left + group4.width() * 0.78059f, group4.top + group4.height() * 0.8935f, group4.left + group4.width() * 0.83683f, group4.top + group4.height() * 0.88824f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.85089f, group4.top + group4.height() * 0.88719f, group4.left + group4.width() * 0.86378f, group4.top + group4.height() * 0.87772f, group4.left + group4.width() * 0.86378f, group4.top + group4.height() * 0.86404f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.86378f, group4.top + group4.height() * 0.85141f, group4.left + group4.width() * 0.85206f, group4.top + group4.height() * 0.83878f, group4.left + group4.width() * 0.83683f, group4.top + group4.height() * 0.83983f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.79113f, group4.top + group4.height() * 0.84404f, group4.left + group4.width() * 0.74543f, group4.top + group4.height() * 0.8472f, group4.left + group4.width() * 0.70325f, group4.top + group4.height() * 0.83773f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.68451f, group4.top + group4.height() * 0.83352f, group4.left + group4.width() * 0.67162f, group4.top + group4.height() * 0.82931f, group4.left + group4.width() * 0.65756f, group4.top + group4.height() * 0.823f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.65053f, group4.top + group4.height() * 0.81984f, group4.left + group4.width() * 0.6435f, group4.top + group4.height() * 0.81563f, group4.left + group4.width() * 0.63647f, group4.top + group4.height() * 0.81247f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.63295f, group4.top + group4.height() * 0.81037f, group4.left + group4.width() * 0.63061f, group4.top + group4.height() * 0.80826f, group4.left + group4.width() * 0.62709f, group4.top + group4.height() * 0.80721f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.62475f, group4.top + group4.height() * 0.80616f, group4.left + group4.width() * 0.62358f, group4.top + group4.height() * 0.80511f, group4.left + group4.width() * 0.62241f, group4.top + group4.height() * 0.80405f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.803f, group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.803f, group4.left + group4.width() * 0.62241f, group4.top + group4.height() * 0.80405f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.62124f, group4.top + group4.height() * 0.803f, group4.left + group4.width() * 0.62006f, group4.top + group4.height() * 0.803f, group4.left + group4.width() * 0.62006f, group4.top + group4.height() * 0.80195f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.60835f, group4.top + group4.height() * 0.79353f, group4.left + group4.width() * 0.59663f, group4.top + group4.height() * 0.78301f, group4.left + group4.width() * 0.58726f, group4.top + group4.height() * 0.77249f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.58491f, group4.top + group4.height() * 0.77038f, group4.left + group4.width() * 0.58257f, group4.top + group4.height() * 0.76722f, group4.left + group4.width() * 0.58023f, group4.top + group4.height() * 0.76512f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.58374f, group4.top + group4.height() * 0.76828f, group4.left + group4.width() * 0.57671f, group4.top + group4.height() * 0.76091f, group4.left + group4.width() * 0.57671f, group4.top + group4.height() * 0.75986f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.57202f, group4.top + group4.height() * 0.7546f, group4.left + group4.width() * 0.56851f, group4.top + group4.height() * 0.74828f, group4.left + group4.width() * 0.56382f, group4.top + group4.height() * 0.74302f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.55679f, group4.top + group4.height() * 0.7325f, group4.left + group4.width() * 0.55093f, group4.top + group4.height() * 0.72198f, group4.left + group4.width() * 0.54508f, group4.top + group4.height() * 0.7104f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.54508f, group4.top + group4.height() * 0.70935f, group4.left + group4.width() * 0.5439f, group4.top + group4.height() * 0.7083f, group4.left + group4.width() * 0.5439f, group4.top + group4.height() * 0.70724f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.54625f, group4.top + group4.height() * 0.7125f, group4.left + group4.width() * 0.54508f, group4.top + group4.height() * 0.70935f, group4.left + group4.width() * 0.5439f, group4.top + group4.height() * 0.7083f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.54273f, group4.top + group4.height() * 0.70514f, group4.left + group4.width() * 0.54156f, group4.top + group4.height() * 0.70303f, group4.left + group4.width() * 0.54039f, group4.top + group4.height() * 0.69988f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.53805f, group4.top + group4.height() * 0.69462f, group4.left + group4.width() * 0.53687f, group4.top + group4.height() * 0.68935f, group4.left + group4.width() * 0.53453f, group4.top + group4.height() * 0.68409f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.53102f, group4.top + group4.height() * 0.67462f, group4.left + group4.width() * 0.52867f, group4.top + group4.height() * 0.66515f, group4.left + group4.width() * 0.52633f, group4.top + group4.height() * 0.65568f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.52633f, group4.top + group4.height() * 0.65463f, group4.left + group4.width() * 0.52516f, group4.top + group4.height() * 0.64726f, group4.left + group4.width() * 0.52516f, group4.top + group4.height() * 0.65252f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.52633f, group4.top + group4.height() * 0.65779f, group4.left + group4.width() * 0.52516f, group4.top + group4.height() * 0.65042f, group4.left + group4.width() * 0.52516f, group4.top + group4.height() * 0.64937f);
        shape4Path.lineTo(group4.left + group4.width() * 0.52516f, group4.top + group4.height() * 0.63043f);
        shape4Path.cubicTo(group4.left + group4.width() * 0.52516f, group4.top + group4.height() * 0.60096f, group4.left + group4.width() * 0.47243f, group4.top + group4.height() * 0.60096f, group4.left + group4.width() * 0.47126f, group4.top + group4.height() * 0.63148f);
        shape4Path.lineTo(group4.left + group4.width() * 0.47126f, group4.top + group4.height() * 0.63148f);
        shape4Path.lineTo(group4.left + group4.width() * 0.47126f, group4.top + group4.height() * 0.63148f);
        shape4Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape4Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shape4Path, paint);
        // shape5
        CacheForFingerprint.shape5Rect.set(group4.left + (float)Math.floor(group4.width() * 0.18563f - 0.34f) + 0.84f, group4.top + (float)Math.floor(group4.height() * 0.36381f - 0.07f) + 0.57f,
                group4.left + (float)Math.floor(group4.width() * 0.81353f + 0.07f) + 0.43f, group4.top + (float)Math.floor(group4.height() * 0.9875f - 0.34f) + 0.84f);
        Path shape5Path = CacheForFingerprint.shape5Path;
        shape5Path.reset();
        // The fifth band is the inner loop: from its right end at (0.81339, 0.63358) it arcs up
        // and left over the centre, down the left side to about 0.36 of the width near the bottom,
        // rounds that end, and climbs back along its inner edge to close near where it began.
        shape5Path.moveTo(group4.left + group4.width() * 0.81339f, group4.top + group4.height() * 0.63358f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.81574f, group4.top + group4.height() * 0.57255f, group4.left + group4.width() * 0.78879f, group4.top + group4.height() * 0.51257f, group4.left + group4.width() * 0.74661f, group4.top + group4.height() * 0.46521f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.67982f, group4.top + group4.height() * 0.38945f, group4.left + group4.width() * 0.56265f, group4.top + group4.height() * 0.35367f, group4.left + group4.width() * 0.4572f, group4.top + group4.height() * 0.3663f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.35526f, group4.top + group4.height() * 0.37787f, group4.left + group4.width() * 0.2545f, group4.top + group4.height() * 0.43996f, group4.left + group4.width() * 0.21232f, group4.top + group4.height() * 0.5252f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.18537f, group4.top + group4.height() * 0.58097f, group4.left + group4.width() * 0.18068f, group4.top + group4.height() * 0.642f, group4.left + group4.width() * 0.19005f, group4.top + group4.height() * 0.70093f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.20763f, group4.top + group4.height() * 0.80826f, group4.left + group4.width() * 0.26973f, group4.top + group4.height() * 0.90613f, group4.left + group4.width() * 0.35643f, group4.top + group4.height() * 0.98084f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.38104f, group4.top + group4.height() * 1.00189f, group4.left + group4.width() * 0.41853f, group4.top + group4.height() * 0.96821f, group4.left + group4.width() * 0.39393f, group4.top + group4.height() * 0.94717f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.32128f, group4.top + group4.height() * 0.88403f, group4.left + group4.width() * 0.26738f, group4.top + group4.height() * 0.80511f, group4.left + group4.width() * 0.24629f, group4.top + group4.height() * 0.71566f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.24395f, group4.top + group4.height() * 0.7083f, group4.left + group4.width() * 0.24278f, group4.top + group4.height() * 0.70093f, group4.left + group4.width() * 0.24161f, group4.top + group4.height() * 0.69462f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.24161f, group4.top + group4.height() * 0.69356f, group4.left + group4.width() * 0.24161f, group4.top + group4.height() * 0.69146f, group4.left + group4.width() * 0.24044f, group4.top + group4.height() * 0.69041f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.23926f, group4.top + group4.height() * 0.68409f, group4.left + group4.width() * 0.24161f, group4.top + group4.height() * 0.69567f, group4.left + group4.width() * 0.24044f, group4.top + group4.height() * 0.68935f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.24044f, group4.top + group4.height() * 0.6862f, group4.left + group4.width() * 0.23926f, group4.top + group4.height() * 0.68199f, group4.left + group4.width() * 0.23926f, group4.top + group4.height() * 0.67883f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.23809f, group4.top + group4.height() * 0.66936f, group4.left + group4.width() * 0.23692f, group4.top + group4.height() * 0.65884f, group4.left + group4.width() * 0.23692f, group4.top + group4.height() * 0.64937f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.23692f, group4.top + group4.height() * 0.62832f, group4.left + group4.width() * 0.23926f, group4.top + group4.height() * 0.60833f, group4.left + group4.width() * 0.24395f, group4.top + group4.height() * 0.58833f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.25332f, group4.top + group4.height() * 0.5494f, group4.left + group4.width() * 0.27441f, group4.top + group4.height() * 0.51362f, group4.left + group4.width() * 0.30488f, group4.top + group4.height() * 0.48626f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.32011f, group4.top + group4.height() * 0.47258f, group4.left + group4.width() * 0.33183f, group4.top + group4.height() * 0.46521f, group4.left + group4.width() * 0.34706f, group4.top + group4.height() * 0.45469f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.36815f, group4.top + group4.height() * 0.44206f, group4.left + group4.width() * 0.38924f, group4.top + group4.height() * 0.43154f, group4.left + group4.width() * 0.41385f, group4.top + group4.height() * 0.42417f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.47009f, group4.top + group4.height() * 0.40734f, group4.left + group4.width() * 0.52867f, group4.top + group4.height() * 0.40944f, group4.left + group4.width() * 0.58374f, group4.top + group4.height() * 0.42523f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.62475f, group4.top + group4.height() * 0.4368f, group4.left + group4.width() * 0.6599f, group4.top + group4.height() * 0.45574f, group4.left + group4.width() * 0.68802f, group4.top + group4.height() * 0.48205f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.70325f, group4.top + group4.height() * 0.49573f, group4.left + group4.width() * 0.71146f, group4.top + group4.height() * 0.5052f, group4.left + group4.width() * 0.72317f, group4.top + group4.height() * 0.52309f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.72786f, group4.top + group4.height() * 0.5294f, group4.left + group4.width() * 0.73137f, group4.top + group4.height() * 0.53677f, group4.left + group4.width() * 0.73489f, group4.top + group4.height() * 0.54414f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.73606f, group4.top + group4.height() * 0.54624f, group4.left + group4.width() * 0.73723f, group4.top + group4.height() * 0.54729f, group4.left + group4.width() * 0.73723f, group4.top + group4.height() * 0.5494f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.73958f, group4.top + group4.height() * 0.55466f, group4.left + group4.width() * 0.73606f, group4.top + group4.height() * 0.54624f, group4.left + group4.width() * 0.7384f, group4.top + group4.height() * 0.5515f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.73958f, group4.top + group4.height() * 0.55466f, group4.left + group4.width() * 0.74192f, group4.top + group4.height() * 0.55887f, group4.left + group4.width() * 0.74309f, group4.top + group4.height() * 0.56203f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.74778f, group4.top + group4.height() * 0.57465f, group4.left + group4.width() * 0.75246f, group4.top + group4.height() * 0.58728f, group4.left + group4.width() * 0.75481f, group4.top + group4.height() * 0.60096f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.75481f, group4.top + group4.height() * 0.60412f, group4.left + group4.width() * 0.75598f, group4.top + group4.height() * 0.60622f, group4.left + group4.width() * 0.75598f, group4.top + group4.height() * 0.60938f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.75481f, group4.top + group4.height() * 0.60096f, group4.left + group4.width() * 0.75598f, group4.top + group4.height() * 0.60938f, group4.left + group4.width() * 0.75598f, group4.top + group4.height() * 0.61148f);
        shape5Path.cubicTo(group4.left + group4.width() * 0.75715f, group4.top + group4.height() * 0.6199f, group4.left + group4.width() * 0.75715f, group4.top + group4.height() * 0.62832f, group4.left + group4.width() * 0.75715f, group4.top + group4.height() * 0.63569f);
        // This last curve rounds the band's right end, dipping to 0.66515 of the height, and
        // brings the outline back to its start.
        shape5Path.cubicTo(group4.left + group4.width() * 0.75949f, group4.top + group4.height() * 0.66515f, group4.left + group4.width() * 0.81339f, group4.top + group4.height() * 0.66515f, group4.left + group4.width() * 0.81339f, group4.top + group4.height() * 0.63358f);
        shape5Path.lineTo(group4.left + group4.width() * 0.81339f, group4.top + group4.height() * 0.63358f);
        shape5Path.lineTo(group4.left + group4.width() * 0.81339f, group4.top + group4.height() * 0.63358f);
        shape5Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        shape5Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // After this band all five are on the canvas; the shared Paint is left set to fill with
        // this color, and the next call resets it before use.
        canvas.drawPath(shape5Path, paint);
    }

    /**
     * Holds the Paint, the page frame and the check and ring paths for drawCheckCircle; created on
     * first use and reused on every call.
     */
    private static class CacheForCheckCircle {
        private static Paint paint = new Paint();
        private static RectF page1 = new RectF();
        private static RectF shapeRect  = new RectF();
        private static Path shapePath = new Path();
        private static RectF shape2Rect = new RectF();
        private static Path shape2Path = new Path();

    }

    /**
     * Fills a check mark and, around it, a ring, both in fillColor, inside a page frame whose size
     * is targetSize's rounded to whole units. The check is drawn first and the ring second; they
     * use separate paths, so each keeps its own fill rule.
     */
    public static void drawCheckCircle(
            Canvas canvas, RectF targetSize, int fillColor
    ) {
        final Paint paint = CacheForCheckCircle.paint;

        final RectF page = CacheForCheckCircle.page1;
        // page keeps targetSize's top-left corner but rounds width and height to the nearest whole
        // number through floor(x + 0.5): a 31.6 by 31.6 target becomes a 32 by 32 page, while 31.4
        // gives 31. All later points are fractions of page, so the icon's proportions follow
        // whole-unit sizes even when the target has fractions.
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
        // Without reset the check from the previous call would remain in the cached path and be
        // filled again.
        shape.reset();
        // The check is a six-sided polygon: from its inner corner at (0.41278, 0.59903) of page it
        // goes up-left to the left arm's end, down to the bottom vertex at (0.41292, 0.71875),
        // up-right to the right arm's end at (0.75, 0.34375), across to (0.68692, 0.28125) and
        // back down. On a 32 by 32 page the bottom vertex is near (13.2, 23.0) and each arm's end
        // is about 2.8 units across.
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
        // The shared Paint is reset before each of the two shapes, so the check's settings cannot
        // carry into the ring's draw.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The check is one contour, so even-odd paints all of it.
        shape.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // The check is drawn before the ring; the ring's inner edge lies 0.078 of the size from
        // the border while the check spans 0.25 to 0.75, so they never touch and the order does
        // not change the result.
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
        // The outer circle is four cubic curves through the top, left, bottom and right midpoints
        // of page. Each control point sits 0.27615 of the size from its endpoint, about 0.5523
        // times the 0.5 radius, the usual factor for approximating a quarter circle with one
        // cubic; hence 0.5 − 0.27615 = 0.22385 appears as the control coordinate.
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
        // Closing the outer circle and starting a new contour with moveTo keeps the two circles as
        // separate contours in one path, which the even-odd rule below needs.
        shape2.close();
        // The inner circle has radius 0.5 − 0.07812 = 0.42188 of page, so the ring is 0.07812 of
        // the size thick: 2.5 units on a 32-unit page. Its control offset, 0.233 of the size, is
        // again about 0.5523 times its radius.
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
        // Even-odd counts how many contours enclose each point: the band between the circles is
        // inside one and is painted, the centre is inside both and stays empty, which turns two
        // discs into a ring. The outer circle runs counter-clockwise on screen and the inner one
        // clockwise, so the winding rule would leave the centre empty as well.
        shape2.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(shape2, paint);
    }

    /**
     * Holds the shared Paint, the page frame and the rectangles and paths for the four bars of
     * drawMenu, created on first use and then reused by every call.
     */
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

    /**
     * Fills four horizontal bars in fillColor inside a page frame inset slightly from targetSize:
     * a shorter top and bottom bar added as rounded rectangles, and two full-width middle bars
     * traced with curved ends. Each bar is reset, built and drawn before the next, with the shared
     * Paint reset each time.
     */
    public static void drawMenu(
            Canvas canvas, RectF targetSize, int fillColor
    ) {
        final Paint paint = CacheForMenu.paint;

        final RectF page = CacheForMenu.page;
        // page starts 0.13 below targetSize's top, and its right and bottom edges are snapped with
        // floor to fixed fractions. For a 24 by 24 target: right = floor(24 × 0.9974 − 0.42) +
        // 0.92 = 23 + 0.92 = 23.92 and bottom = 0.13 + floor(23.87 × 0.95916 − 0.40) + 0.90 = 0.13
        // + 22 + 0.90 = 23.03, giving a page 23.92 wide and 22.90 high.
        page.set(
                targetSize.left,
                targetSize.top + 0.13f,
                targetSize.left + (float) Math.floor(targetSize.width() * 0.99740f - 0.42f) + 0.92f,
                targetSize.top + 0.13f + (float) Math.floor((targetSize.height() - 0.13f) * 0.95916f - 0.40f) + 0.90f
        );

        final RectF fill1Rect = CacheForMenu.fill1Rect;
        // The top bar spans roughly 0.11 to 0.89 of page's width and its first 0.076 of height,
        // with edges snapped like page's. With the 23.92 by 22.90 page: left = floor(2.66 − 0.05)
        // + 0.55 = 2.55, right = floor(21.25 + 0.15) + 0.35 = 21.35 and bottom = 0.13 + floor(1.75
        // − 0.25) + 0.75 = 1.88, so the bar is 18.8 by 1.75.
        fill1Rect.set(
                page.left + (float) Math.floor(page.width() * 0.11123f - 0.05f) + 0.55f,
                page.top,
                page.left + (float) Math.floor(page.width() * 0.88824f + 0.15f) + 0.35f,
                page.top + (float) Math.floor(page.height() * 0.07642f - 0.25f) + 0.75f
        );

        final Path fill1 = CacheForMenu.fill1Path;
        fill1.reset();

        // Unlike the other values, the 0.8 corner radius is absolute, in canvas units: it stays
        // 0.8 at any icon size, so the corners look sharper as the icon grows.
        fill1.addRoundRect(fill1Rect, 0.8f, 0.8f, Path.Direction.CW);
        // The Paint is reset before each bar. No fill type is set on this round-rect path, so it
        // keeps its default, and its single contour is painted whole.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(fill1, paint);
        final RectF fill4Rect = CacheForMenu.fill4Rect;
        // The bottom bar shares the top bar's left and right edges; its top and bottom are snapped
        // near page's bottom. With the 22.90-high page: top = 0.13 + floor(21.15 + 0.35) + 0.15 =
        // 21.28 and bottom = 0.13 + floor(22.50) + 0.90 = 23.03, page's own bottom, giving the
        // same 1.75 height as the top bar.
        fill4Rect.set(
                page.left + (float) Math.floor(page.width() * 0.11123f - 0.05f) + 0.55f,
                page.top + (float) Math.floor(page.height() * 0.92358f + 0.35f) + 0.15f,
                page.left + (float) Math.floor(page.width() * 0.88824f + 0.15f) + 0.35f,
                page.top + (float) Math.floor(page.height() - 0.40f) + 0.90f
        );

        final Path fill4 = CacheForMenu.fill4Path;
        fill4.reset();

        // Built in its own cached path, separate from the top bar's, so resetting one never
        // touches the other.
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
        // The lower middle bar runs the full page width: its outline starts at the right end of
        // the lower edge, goes left, rounds the left end with two curves, runs right along the
        // upper edge and rounds the right end back to the start. Its edges sit at 0.61537 and
        // 0.69244 of page height, 14.09 and 15.86 below page.top on a 22.90-high page, a bar about
        // 1.77 tall.
        fill6.moveTo(
                page.left + page.width() * 0.97222f,
                page.top + page.height() * 0.69244f);
        fill6.lineTo(
                page.left + page.width() * 0.02778f,
                page.top + page.height() * 0.69244f);
        // Each end is a pair of curves bulging out to page.left (or to the full width on the
        // right), reaching it at the bar's middle height, 0.6539. The straight edges stop 0.02778
        // of the width from the sides, about 0.66 units on a 23.92-wide page, while the bar is
        // about 1.77 tall, so the ends are elliptical rather than semicircular.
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
        // The bar is one contour, so even-odd paints all of it.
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
        // The upper middle bar is the same outline moved up to between 0.30706 and 0.38414 of page
        // height; both middle bars span about 0.0771 of the height, so they are equally thick.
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
        // This is the last of the four bars. They occupy the height bands 0 to 0.076, 0.307 to
        // 0.384, 0.615 to 0.692 and 0.924 to 1.0 of page, so none overlap and the draw order does
        // not change the result.
        canvas.drawPath(fill8, paint);
    }

    /**
     * Draw camera icon with specified bounds and color
     * @param canvas Canvas to draw the icon on
     * @param bounds The RectF bounds where the icon should be drawn
     * @param color The color to draw the icon in
     */
    public static void drawCamera(Canvas canvas, RectF bounds, int color) {
        // Fills four parts in color inside group5, a frame inset slightly from bounds: the body
        // outline, the lens ring, a solid dot and a small ring near the upper right. The shared
        // Paint is reset before each part, and every part except the dot is an even-odd path whose
        // inner contour becomes a hole.
        Paint paint = CacheForCamera.paint;
        RectF group5 = CacheForCamera.group5;
        // group5 keeps bounds' left edge, starts 0.15 below its top and snaps its right and bottom
        // edges with floor. For bounds of 26 by 24: right = floor(26 × 0.99868 − 0.38) + 0.88 = 25
        // + 0.88 = 25.88 and bottom = 0.15 + floor(23.85 × 0.99957 − 0.31) + 0.81 = 0.15 + 23 +
        // 0.81 = 23.96, so group5 is 25.88 wide and 23.81 high.
        group5.set(bounds.left, bounds.top + 0.15f, bounds.left + (float) Math.floor(bounds.width() * 0.99868f - 0.38f) + 0.88f, bounds.top + 0.15f + (float) Math.floor((bounds.height() - 0.15f) * 0.99957f - 0.31f) + 0.81f);
        RectF shapeRect = CacheForCamera.shapeRect; // declared below
        shapeRect.set(group5.left, group5.top, group5.left + (float) Math.floor(group5.width() - 0.38f) + 0.88f, group5.top + (float) Math.floor(group5.height() - 0.31f) + 0.81f);
        Path shapePath = CacheForCamera.shapePath; // declared below
        // Resetting first drops the previous call's contours from the cached path.
        shapePath.reset();
        // The first contour is the outside of the body: from the right end of the body's top edge
        // it goes left to the raised section between about 0.33 and 0.66 of the width that reaches
        // group5's top, down to the body's top edge again, round the rounded left corners, along
        // the bottom and up the right side back to the start.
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
        // The second contour is the inside of the body wall, inset about 0.066 of the width and
        // 0.076 of the height; even-odd leaves the area enclosed by both contours empty, so only
        // the wall is painted. With group5 25.88 wide the side walls come out about 1.71 units
        // thick.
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
        // Even-odd is what turns the two body contours into an outline: the wall is enclosed once
        // and painted, the interior twice and left empty.
        shapePath.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(shapePath, paint);
        RectF shape2Rect = CacheForCamera.shape2Rect; // declared below
        shape2Rect.set(group5.left + (float) Math.floor(group5.width() * 0.26923f - 0.24f) + 0.74f, group5.top + (float) Math.floor(group5.height() * 0.28210f - 0.02f) + 0.52f, group5.left + (float) Math.floor(group5.width() * 0.73627f - 0.15f) + 0.65f, group5.top + (float) Math.floor(group5.height() * 0.81973f + 0.07f) + 0.43f);
        Path shape2Path = CacheForCamera.shape2Path; // declared below
        shape2Path.reset();
        // The lens ring's outer ellipse is centred at (0.50275, 0.55092) of group5 with half-axes
        // of about 0.2335 of the width and 0.2688 of the height, traced as four cubic curves
        // starting from the top.
        shape2Path.moveTo(group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.28210f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.37363f, group5.top + group5.height() * 0.28210f, group5.left + group5.width() * 0.26923f, group5.top + group5.height() * 0.40291f, group5.left + group5.width() * 0.26923f, group5.top + group5.height() * 0.55092f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.26923f, group5.top + group5.height() * 0.69893f, group5.left + group5.width() * 0.37418f, group5.top + group5.height() * 0.81973f, group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.81973f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.63132f, group5.top + group5.height() * 0.81973f, group5.left + group5.width() * 0.73627f, group5.top + group5.height() * 0.69892f, group5.left + group5.width() * 0.73627f, group5.top + group5.height() * 0.55092f);
        shape2Path.cubicTo(group5.left + group5.width() * 0.73627f, group5.top + group5.height() * 0.40291f, group5.left + group5.width() * 0.63132f, group5.top + group5.height() * 0.28210f, group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.28210f);
        shape2Path.lineTo(group5.left + group5.width() * 0.50275f, group5.top + group5.height() * 0.28210f);
        shape2Path.close();
        // The inner ellipse has half-axes of about 0.1676 of the width and 0.1929 of the height
        // around the same centre; under even-odd the band between the ellipses is painted and the
        // centre stays empty.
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
        // The dot's bounds come from floored edges, so its size changes in steps rather than
        // smoothly with the frame. With the 25.88 by 23.81 group5: left = floor(20.775 − 0.26) +
        // 0.76 = 20.76, right = floor(21.429 + 0.42) + 0.08 = 21.08, top = 0.15 + floor(9.021 +
        // 0.26) + 0.24 = 9.39 and bottom = 0.15 + floor(9.714 − 0.06) + 0.56 = 9.71, a dot 0.32 by
        // 0.32 units.
        oval2Rect.set(group5.left + (float) Math.floor(group5.width() * 0.80275f - 0.26f) + 0.76f, group5.top + (float) Math.floor(group5.height() * 0.37887f + 0.26f) + 0.24f, group5.left + (float) Math.floor(group5.width() * 0.82802f + 0.42f) + 0.08f, group5.top + (float) Math.floor(group5.height() * 0.40797f - 0.06f) + 0.56f);
        Path oval2Path = CacheForCamera.oval2Path;
        oval2Path.reset();
        // addOval adds one closed clockwise ellipse fitted to oval2Rect; no fill type is set on
        // this path, and with a single contour the whole oval is painted.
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
        // The small ring has an outer contour with half-sizes of about 0.0456 by 0.0525 of group5
        // and an inner one of about 0.0203 by 0.0234, both centred at (0.81539, 0.39342); even-odd
        // paints only the band between them. In the 26 by 24 example the inner opening spans about
        // 20.6 to 21.6 across and 9.0 to 10.1 down, so the dot drawn just before lies inside it.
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
    /**
     * The camera's cached objects are declared after drawCamera; Java resolves nested class names
     * anywhere in the enclosing class, so the order in the file does not matter. Like the other
     * holders, this class is initialized, and its objects created, the first time drawCamera reads
     * one of its fields.
     */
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

    // Drawing Methods
    private static class CacheForRightArrowCircle {
        /**
         * Cached Paint, rectangle and path for drawRightArrowCircle, created when the method first
         * reads them and reused on every later call.
         */
        private static Paint paint = new Paint();
        private static RectF shape2Rect = new RectF();
        private static Path shape2Path = new Path();
    }

    /**
     * Fills, in one even-odd path, a right-pointing chevron inside a ring: three contours are
     * added in order, the chevron, the ring's outer circle and its inner circle, and the path is
     * filled once. All points are fractions of targetFrame, so a non-square frame turns the
     * circles into ellipses.
     */
    public static void drawRightArrowCircle(Canvas canvas, RectF targetFrame, int fillColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForRightArrowCircle.paint;
        RectF shape2Rect = CacheForRightArrowCircle.shape2Rect;
        shape2Rect.set(targetFrame.left, targetFrame.top, targetFrame.left + 24f, targetFrame.top + 24f);
        Path shape2Path = CacheForRightArrowCircle.shape2Path;

        //// shape2Drawing
        shape2Path.reset();
        // The chevron contour starts at the top arm's inner end. Its arms have rounded outer ends
        // centred near (0.42, 0.33) and (0.42, 0.67) of the frame and meet at a rounded tip
        // reaching 0.65625 of the width at mid-height, with the notch between them pointing in to
        // (0.54, 0.5). For a 32 by 32 frame the tip is at x = 21 and the notch at x ≈ 17.3.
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
        // After the chevron is closed, moveTo starts a separate contour: the outer circle of
        // radius 0.5 through the frame's four edge midpoints, with control points 0.27612 from
        // each endpoint, about 0.552 times the radius, so 0.5 − 0.27612 = 0.22388.
        shape2Path.moveTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.22388f, targetFrame.top, targetFrame.left, targetFrame.top + targetFrame.height() * 0.22388f, targetFrame.left, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left, targetFrame.top + targetFrame.height() * 0.77612f, targetFrame.left + targetFrame.width() * 0.22388f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height());
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.77612f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.77612f, targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.22388f, targetFrame.left + targetFrame.width() * 0.77612f, targetFrame.top, targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top);
        shape2Path.close();
        // The inner circle has radius 0.40625 of the frame, leaving a ring 0.09375 thick: 3 units
        // on a 32-unit frame. Its control points sit 0.224 from each endpoint, again about 0.552
        // times the radius.
        shape2Path.moveTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.90625f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.27600f, targetFrame.top + targetFrame.height() * 0.90625f, targetFrame.left + targetFrame.width() * 0.09375f, targetFrame.top + targetFrame.height() * 0.72400f, targetFrame.left + targetFrame.width() * 0.09375f, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.09375f, targetFrame.top + targetFrame.height() * 0.27600f, targetFrame.left + targetFrame.width() * 0.27600f, targetFrame.top + targetFrame.height() * 0.09375f, targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.09375f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.72400f, targetFrame.top + targetFrame.height() * 0.09375f, targetFrame.left + targetFrame.width() * 0.90625f, targetFrame.top + targetFrame.height() * 0.27600f, targetFrame.left + targetFrame.width() * 0.90625f, targetFrame.top + targetFrame.height() * 0.50000f);
        shape2Path.cubicTo(targetFrame.left + targetFrame.width() * 0.90625f, targetFrame.top + targetFrame.height() * 0.72400f, targetFrame.left + targetFrame.width() * 0.72400f, targetFrame.top + targetFrame.height() * 0.90625f, targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.90625f);
        shape2Path.lineTo(targetFrame.left + targetFrame.width() * 0.50000f, targetFrame.top + targetFrame.height() * 0.90625f);
        shape2Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Even-odd counting gives the icon its look: the ring band is inside only the outer circle
        // and is painted, the gap between ring and chevron is inside both circles and stays empty,
        // and the chevron is inside all three contours, an odd count, so it is painted. Without
        // the inner circle contour the disc would be filled and the chevron would show as a hole.
        shape2Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(shape2Path, paint);
    }


    /**
     * Cached Paint, rectangle and path for drawRoundedRect; the one Paint is used first for the
     * fill and then for the stroke.
     */
    private static class CacheForRoundedRect {
        private static Paint paint = new Paint();
        private static RectF rectangleRect = new RectF();
        private static Path rectanglePath = new Path();
    }

    /**
     * Fills a rounded rectangle with fillColor, then outlines the same path with a 1-unit
     * strokeColor line, both inside targetFrame moved 1 unit right and down. The fill goes first
     * so the stroke is painted over its edge; cornerRadius is used as given, in canvas units.
     */
    public static void drawRoundedRect(Canvas canvas, RectF targetFrame, int fillColor, int strokeColor, float cornerRadius) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForRoundedRect.paint;
        RectF rectangleRect = CacheForRoundedRect.rectangleRect;
        // The rectangle's left and top sit 1 unit inside the frame; its width and height are the
        // frame's minus 1, scaled slightly down and rounded with floor(x + 0.5). For a 100 by 40
        // frame at the origin: right = 1 + floor(99 × 0.99711 + 0.5) = 1 + floor(99.21) = 100 and
        // bottom = 1 + floor(39 × 0.98765 + 0.5) = 1 + floor(39.02) = 40, giving (1, 1, 100, 40).
        rectangleRect.set( targetFrame.left + 1f, targetFrame.top + 1f , targetFrame.left + 1f + (float)Math.floor(( targetFrame.width() - 1f ) * 0.99711f + 0.5f), targetFrame.top + 1f + (float)Math.floor(( targetFrame.height() - 1f) * 0.98765f + 0.5f));
        Path rectanglePath = CacheForRoundedRect.rectanglePath;

        //// rectangleDrawing
        rectanglePath.reset();
        // The same cornerRadius is passed for x and y, so the corners are circular arcs whatever
        // the frame's shape; 0 gives square corners.
        rectanglePath.addRoundRect(rectangleRect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Resetting before the fill clears the stroke width and style that the previous call's
        // outline left on the shared Paint.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(rectanglePath, paint);

        //// Stroke paint
        paint.reset();
        // After this second reset the Paint no longer has fillColor or FILL style; the stroke
        // settings below start from defaults.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The 1-unit stroke is centred on the path, so half of it lies over the filled shape and
        // half outside it.
        paint.setStrokeWidth(1f);
        // A miter limit of 10 only matters at sharp joins, which appear when cornerRadius is 0: a
        // right-angle corner's miter ratio is about 1.41, under the limit, so such corners stay
        // pointed.
        paint.setStrokeMiter(10f);

        //// rectangleDrawing
        canvas.save();
        // The save above is matched by the restore at the end, so the canvas's save count is
        // unchanged when the method returns; any clip or transform added between them would be
        // undone there.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        // Drawing the same path again with STROKE style outlines the fill exactly along its edge.
        canvas.drawPath(rectanglePath, paint);

        //// Restore canvas
        canvas.restore();
    }

    /**
     * Cached Paint, rectangle and path for drawCheck, shared across calls like the other holders.
     */
    private static class CacheForCheck {
        private static Paint paint = new Paint();
        private static RectF bezier4Rect = new RectF();
        private static Path bezier4Path = new Path();
    }

    /**
     * Fills a thin check mark in fillColor and then strokes the same outline with a 0.5-unit line
     * of the same color, which thickens every edge by a quarter unit. The outline is a fraction of
     * targetFrame, so the check stretches with the frame's proportions.
     */
    public static void drawCheck(Canvas canvas, RectF targetFrame, int fillColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForCheck.paint;
        RectF bezier4Rect = CacheForCheck.bezier4Rect;
        bezier4Rect.set(targetFrame.left + 0.25f, targetFrame.top + 0.87f, targetFrame.left + 34.86f, targetFrame.top + 30.25f);
        Path bezier4Path = CacheForCheck.bezier4Path;

        //// Bezier Drawing
        bezier4Path.reset();
        // The outline starts at the check's bottom vertex, about 0.31 of the width and 0.976 of
        // the height, runs up-left along the short arm to its rounded end near the left edge at
        // 0.6 of the height, back down the arm's inner edge to (0.31319, 0.91129), then up-right
        // to the long arm's rounded end near the top right and back down to the bottom.
        bezier4Path.moveTo(targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.97581f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.30764f, targetFrame.top + targetFrame.height() * 0.97581f, targetFrame.left + targetFrame.width() * 0.30208f, targetFrame.top + targetFrame.height() * 0.97258f, targetFrame.left + targetFrame.width() * 0.29653f, targetFrame.top + targetFrame.height() * 0.96935f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.01319f, targetFrame.top + targetFrame.height() * 0.61774f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.00486f, targetFrame.top + targetFrame.height() * 0.60806f, targetFrame.left + targetFrame.width() * 0.00486f, targetFrame.top + targetFrame.height() * 0.59194f, targetFrame.left + targetFrame.width() * 0.01319f, targetFrame.top + targetFrame.height() * 0.58226f);
        bezier4Path.cubicTo(targetFrame.left + targetFrame.width() * 0.02153f, targetFrame.top + targetFrame.height() * 0.57258f, targetFrame.left + targetFrame.width() * 0.03542f, targetFrame.top + targetFrame.height() * 0.57258f, targetFrame.left + targetFrame.width() * 0.04375f, targetFrame.top + targetFrame.height() * 0.58226f);
        bezier4Path.lineTo(targetFrame.left + targetFrame.width() * 0.31319f, targetFrame.top + targetFrame.height() * 0.91129f);
        // With a 36 by 31 frame the bottom vertex is near (11.3, 30.2) and the long arm's rounded
        // end near (34.6, 1.0).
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
        // No fill type is set on this path; its single contour is painted whole under the default
        // rule.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(bezier4Path, paint);

        //// Stroke paint
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The 0.5-unit stroke is centred on the edge, adding 0.25 unit outside the fill on every
        // side.
        paint.setStrokeWidth(0.5f);
        paint.setStrokeMiter(10f);

        //// Bezier Stroke Drawing
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(fillColor);
        // The stroke uses fillColor again rather than a separate stroke color, so fill and outline
        // merge into one slightly bolder shape.
        canvas.drawPath(bezier4Path, paint);

        //// Restore canvas
        canvas.restore();
    }

    /**
     * Cached Paint, rectangle and path for drawMoveIn, created once and reused.
     */
    private static class CacheForMoveIn {
        private static Paint paint = new Paint();
        private static RectF fill1Rect = new RectF();
        private static Path fill1Path = new Path();
    }

    /**
     * Fills two closed contours of one even-odd path in fillColor: a bent bar running from the
     * top-left corner down to a round end near the bottom and then out to the right edge, and a
     * tilted four-sided block between that bar's two arms. Points are fractions of targetFrame.
     */
    public static void drawMoveIn(Canvas canvas, RectF targetFrame, int fillColor) {
        //// Cache
    	//FIXME: This needs improvements. Repeating values that are constant.
        Paint paint = CacheForMoveIn.paint;
        RectF fill1Rect = CacheForMoveIn.fill1Rect;
        fill1Rect.set(targetFrame.left, targetFrame.top, targetFrame.left + 25f, targetFrame.top + 25f);
        Path fill1Path = CacheForMoveIn.fill1Path;

        //// fill1Drawing
        fill1Path.reset();
        // The first contour starts on the right edge at 0.71768 of the height; the bar's right end
        // is the short segment up to (0.9843, 0.65468), and from there the outline runs along the
        // bar's upper edge toward the round end.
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
        // These curves trace the round end, about 0.13 of the width and 0.14 of the height in
        // radius around (0.382, 0.859); the two bars enter and leave it at its upper left and
        // upper right.
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.27845f, targetFrame.top + targetFrame.height() * 0.75920f, targetFrame.left + targetFrame.width() * 0.25031f, targetFrame.top + targetFrame.height() * 0.80580f, targetFrame.left + targetFrame.width() * 0.25031f, targetFrame.top + targetFrame.height() * 0.85928f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.25031f, targetFrame.top + targetFrame.height() * 0.93688f, targetFrame.left + targetFrame.width() * 0.30944f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width() * 0.38213f, targetFrame.top + targetFrame.height());
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.45483f, targetFrame.top + targetFrame.height(), targetFrame.left + targetFrame.width() * 0.51396f, targetFrame.top + targetFrame.height() * 0.93688f, targetFrame.left + targetFrame.width() * 0.51396f, targetFrame.top + targetFrame.height() * 0.85928f);
        fill1Path.cubicTo(targetFrame.left + targetFrame.width() * 0.51396f, targetFrame.top + targetFrame.height() * 0.85804f, targetFrame.left + targetFrame.width() * 0.51377f, targetFrame.top + targetFrame.height() * 0.85688f, targetFrame.left + targetFrame.width() * 0.51377f, targetFrame.top + targetFrame.height() * 0.85568f);
        fill1Path.lineTo(targetFrame.left + targetFrame.width(), targetFrame.top + targetFrame.height() * 0.71768f);
        fill1Path.close();
        // The second contour is the block, a quadrilateral with corners at (0.95447, 0.57192),
        // (0.82366, 0.04664), (0.33162, 0.18628) and (0.4624, 0.71148); it does not cross the
        // first contour, so even-odd paints both fully.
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

    /**
     * Cached Paint, rectangle and path for drawLockSmall.
     */
    private static class CacheForLockSmall {
        static private Paint paint = new Paint();
        static private RectF fill1Rect = new RectF();
        static private Path fill1Path = new Path();
    }

    /**
     * Cached Paint, rectangle and path for drawMoveOut; the holders for these two methods are
     * declared together, ahead of both methods.
     */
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
        // Fills one even-odd path built from six closed contours in color: a right-hand block with
        // a small triangle inside its painted area, a larger left-hand block, two small circles
        // below them, and an outer outline around everything. Where contours nest, even-odd
        // alternates painted and empty areas, so the inner contours show as outlines and cut-outs.
        Path fill1Path = CacheForMoveOut.fill1Path;
        fill1Path.reset();
        // The first contour is the inner edge of the right-hand block, from 0.64989 to 0.94805 of
        // the width; its bottom edge is cut by an arch between about 0.69 and 0.89 of the width,
        // leaving room for the right circle below.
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
        // A circle of radius about 0.0495 of the width around (0.79227, 0.70527), traced as four
        // cubic curves. It lies inside the outer outline's lower arch but below the first
        // contour's arch, so it is enclosed twice and left empty, a hole inside a painted ring.
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.76495f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.74273f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.74273f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.74273f), (float) (targetFrame.top + targetFrame.height() * 0.67795f), (float) (targetFrame.left + targetFrame.width() * 0.76495f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.65576f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.81957f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.84176f), (float) (targetFrame.top + targetFrame.height() * 0.67797f), (float) (targetFrame.left + targetFrame.width() * 0.84176f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.84176f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.81957f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.79227f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.close();
        // A small right triangle with corners at (0.87643, 0.39108), (0.92584, 0.47089) and
        // (0.87643, 0.47089); it lies inside the outer outline but outside the first contour, so
        // its count is two and it stays empty within the painted area.
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.87643f), (float) (targetFrame.top + targetFrame.height() * 0.39108f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.92584f), (float) (targetFrame.top + targetFrame.height() * 0.47089f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.87643f), (float) (targetFrame.top + targetFrame.height() * 0.47089f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.87643f), (float) (targetFrame.top + targetFrame.height() * 0.39108f));
        fill1Path.close();
        // The left-hand block's inner edge spans 0.05603 to 0.59381 of the width and 0.19116 to
        // 0.67727 of the height, with an arch cut from its bottom above the left circle; being
        // inside the outer outline, it is left empty, so the block shows as a frame.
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
        // The left circle, radius about 0.0495 of the width around (0.22432, 0.70527), matches the
        // right one and likewise ends up as an empty centre inside a painted band.
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.197f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.17481f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.17481f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.17481f), (float) (targetFrame.top + targetFrame.height() * 0.67795f), (float) (targetFrame.left + targetFrame.width() * 0.19703f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.65576f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.25162f), (float) (targetFrame.top + targetFrame.height() * 0.65576f), (float) (targetFrame.left + targetFrame.width() * 0.27384f), (float) (targetFrame.top + targetFrame.height() * 0.67797f), (float) (targetFrame.left + targetFrame.width() * 0.27384f), (float) (targetFrame.top + targetFrame.height() * 0.70527f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.27384f), (float) (targetFrame.top + targetFrame.height() * 0.73257f), (float) (targetFrame.left + targetFrame.width() * 0.25162f), (float) (targetFrame.top + targetFrame.height() * 0.75478f), (float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.22432f), (float) (targetFrame.top + targetFrame.height() * 0.75478f));
        fill1Path.close();
        // The outer outline runs around everything: along the top at 0.13514 of the height, down
        // the left edge to 0.7333, along the bottom with a downward arch under each circle
        // reaching 0.81081, up the right side at 1.00405 of the width, which is 0.00405 of the
        // width past the frame's right edge, and along a slanted edge back to the start.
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
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 1.00405f), (float) (targetFrame.top + targetFrame.height() * 0.7333f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 1.00405f), (float) (targetFrame.top + targetFrame.height() * 0.49108f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.86403f), (float) (targetFrame.top + targetFrame.height() * 0.26451f));
        fill1Path.close();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Six contours in one path rely on even-odd: each point is painted only when an odd number
        // of contours enclose it, which turns the nested outlines into walls and holes.
        fill1Path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawPath(fill1Path, paint);
    }

    /**
     * Fills one even-odd path of four closed contours in color: an outer outline of body and
     * shackle, an inner body outline that leaves three rounded bars reaching in from the right
     * wall, and two contours inside the shackle. Nested areas alternate painted and empty under
     * even-odd, so the icon appears as outlines rather than solid shapes.
     */
    static public void drawLockSmall(Canvas canvas, RectF targetFrame, int color) {
        //// General Declarations
        Paint paint = CacheForLockSmall.paint;

        //// fill1 Drawing
        CacheForLockSmall.fill1Rect.set((float) (targetFrame.left + 3), (float) (targetFrame.top + 0), (float) (targetFrame.left + 22.12f), (float) (targetFrame.top + 25));
        Path fill1Path = CacheForLockSmall.fill1Path;
        fill1Path.reset();
        // The inner body outline starts on its right side at (0.8152, 0.55612) and three times
        // runs left to a rounded end at about 0.55 of the width and back. The areas it leaves out
        // are three bars joined to the body's right wall, which stay painted while the rest of the
        // body interior is empty.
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
        // The second contour is the opening under the shackle, from 0.40388 to 0.601 of the width
        // with a rounded top at 0.18736 of the height, ending at 0.409 where the body begins;
        // inside only the outer outline, it stays empty.
        fill1Path.moveTo((float) (targetFrame.left + targetFrame.width() * 0.40388f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.40396f), (float) (targetFrame.top + targetFrame.height() * 0.2316f), (float) (targetFrame.left + targetFrame.width() * 0.44812f), (float) (targetFrame.top + targetFrame.height() * 0.18748f), (float) (targetFrame.left + targetFrame.width() * 0.50244f), (float) (targetFrame.top + targetFrame.height() * 0.18736f));
        fill1Path.cubicTo((float) (targetFrame.left + targetFrame.width() * 0.55676f), (float) (targetFrame.top + targetFrame.height() * 0.18748f), (float) (targetFrame.left + targetFrame.width() * 0.60088f), (float) (targetFrame.top + targetFrame.height() * 0.2316f), (float) (targetFrame.left + targetFrame.width() * 0.601f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.601f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.40388f), (float) (targetFrame.top + targetFrame.height() * 0.409f));
        fill1Path.lineTo((float) (targetFrame.left + targetFrame.width() * 0.40388f), (float) (targetFrame.top + targetFrame.height() * 0.28592f));
        fill1Path.close();
        // The third contour is an arch-shaped band between two shackle curves, outer from 0.29088
        // to 0.714 of the width and inner from 0.33424 to 0.6706; it lies inside the outer outline
        // and stays empty, while the region between it and the second contour is enclosed once and
        // painted, so the shackle shows as two painted strokes.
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
        // The outer outline traces the shackle's outside from (0.7836, 0.40932) up over the top at
        // 0 height and down to 0.22124 of the width, then the body's rounded rectangle from 0.12
        // to 0.8848 of the width and down to the full height.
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

    //// Cache

    private static class CacheForDownChevron {
        /**
         * Cached Paint, rectangle and path for drawDownChevron; like the holders below, it is
         * initialized when its method first reads its fields.
         */
        private static Paint paint = new Paint();
        private static RectF backChevronCopyRect = new RectF();
        private static Path backChevronCopyPath = new Path();
    }

    /**
     * Cached objects for drawLocation; the one Paint here serves both of its shapes, and group
     * holds the rounded frame both are measured from.
     */
    private static class CacheForLocation {
        private static Paint paint = new Paint();
        private static RectF group = new RectF();
        private static RectF bezier2Rect = new RectF();
        private static Path bezier2Path = new Path();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }

    /**
     * Cached Paint, rectangle and path for drawHome.
     */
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
        // Fills one even-odd path made of four closed contours in color: an outer outline of roof
        // and walls, a triangle under the roof, a wall area with a notch at the bottom middle, and
        // a small rectangle inside that notch. Each point's paint depends on how many contours
        // enclose it, so the inner contours become gaps inside the outline.
        Paint pagePaint = CacheForHome.paint;
        RectF pageRect = CacheForHome.pageRect;
        pageRect.set(size.left - 0f, size.top + 0f, size.left + 24.97f, size.top + 25.0f);
        Path pagePath = CacheForHome.pagePath;
        pagePath.reset();
        // The triangle under the roof has its apex at (0.50091, 0.10056) and its base at 0.41748
        // of the height from 0.17091 to 0.82767 of the width; inside only the outer outline, it is
        // left empty.
        pagePath.moveTo(size.left + size.width() * 0.17091f, size.top + size.height() * 0.41748f);
        pagePath.lineTo(size.left + size.width() * 0.50091f, size.top + size.height() * 0.10056f);
        pagePath.lineTo(size.left + size.width() * 0.82767f, size.top + size.height() * 0.41748f);
        pagePath.lineTo(size.left + size.width() * 0.17091f, size.top + size.height() * 0.41748f);
        pagePath.close();
        // The wall area spans 0.16275 to 0.83911 of the width and 0.50028 to 0.9172 of the height,
        // but its bottom edge steps up between 0.34143 and 0.65835 to a rounded top near 0.605,
        // leaving that notch outside this contour; the rest of the wall area is emptied and the
        // notch stays painted.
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
        // The rectangle from 0.42651 to 0.57535 of the width and 0.68964 to 0.9172 of the height
        // lies inside the painted notch and is enclosed twice, so it is cut out, leaving a painted
        // frame around it.
        pagePath.moveTo(size.left + size.width() * 0.42651f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.57535f, size.top + size.height() * 0.91720f);
        pagePath.lineTo(size.left + size.width() * 0.57535f, size.top + size.height() * 0.68964f);
        pagePath.lineTo(size.left + size.width() * 0.42651f, size.top + size.height() * 0.68964f);
        pagePath.lineTo(size.left + size.width() * 0.42651f, size.top + size.height() * 0.91720f);
        pagePath.close();
        // The outer outline starts on the right eave at (0.98591, 0.45144), climbs the roof's
        // right slope past a rounded chimney from 0.66471 to 0.74975 of the width, goes over the
        // rounded peak near the top, down the left slope, round the left eave and down the left
        // wall to the full height, then along the bottom and up the right wall back to the eave.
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
        // Even-odd is what makes the nested contours gaps; filled alone, the outer outline would
        // be a solid silhouette.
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
            // Draws two shapes in color with one shared Paint: an arrow-head polygon first and
            // then a thin ring around the frame. Both are measured from navigationRect, the size
            // rectangle with width and height rounded to whole units.
            Paint bezier2Paint = CacheForLocation.paint;

            RectF navigationRect = CacheForLocation.group;
            // floor(x + 0.50) rounds each dimension to the nearest whole unit while keeping size's
            // top-left corner: a 45.6 by 45.6 size becomes 46 by 46.
            navigationRect.set(size.left, size.top, size.left + (float) Math.floor(size.width() + 0.50f), size.top + (float) Math.floor(size.height() + 0.50f));

            RectF bezier2Rect = CacheForLocation.bezier2Rect;
            bezier2Rect.set(navigationRect.left + (float) Math.floor(navigationRect.width() * 0.17174f - 0.4f) + 0.9f, navigationRect.top + (float) Math.floor(navigationRect.height() * 0.26522f + 0.3f) + 0.20f, navigationRect.left + (float) Math.floor(navigationRect.width() * 0.73478f - 0.3f) + 0.8f, navigationRect.top + (float) Math.floor(navigationRect.height() * 0.82826f + 0.4f) + 0.10f);
            Path bezier2Path = CacheForLocation.bezier2Path;
            bezier2Path.reset();
            // The arrow is four points and is not closed; filling treats an open path as closed,
            // so the last point joins the first. For a 46 by 46 frame the points are about (21.8,
            // 38.1), (21.8, 24.2), (7.9, 24.2) and (33.8, 12.2).
            bezier2Path.moveTo(navigationRect.left + navigationRect.width() * 0.47391f, navigationRect.top + navigationRect.height() * 0.82826f);
            bezier2Path.lineTo(navigationRect.left + navigationRect.width() * 0.47391f, navigationRect.top + navigationRect.height() * 0.52609f);
            bezier2Path.lineTo(navigationRect.left + navigationRect.width() * 0.17174f, navigationRect.top + navigationRect.height() * 0.52609f);
            bezier2Path.lineTo(navigationRect.left + navigationRect.width() * 0.73478f, navigationRect.top + navigationRect.height() * 0.26522f);
            bezier2Paint.reset();
            bezier2Paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            bezier2Paint.setStyle(Paint.Style.FILL);
            bezier2Paint.setColor(color);
            // The arrow path keeps the default fill type, and its single contour is filled whole.
            bezier2Canvas.drawPath(bezier2Path, bezier2Paint);

            //// Bezier Drawing
            Canvas bezierCanvas = canvas;
            // bezierPaint is the same object as bezier2Paint, so the reset below wipes the arrow's
            // settings; the arrow is already drawn by then, which this order depends on.
            Paint bezierPaint = CacheForLocation.paint;
            RectF bezierRect = CacheForLocation.bezierRect;
            bezierRect.set(navigationRect.left, navigationRect.top, navigationRect.left + (float) Math.floor(navigationRect.width() + 0.50f), navigationRect.top + (float) Math.floor(navigationRect.height() + 0.50f));
            Path bezierPath = CacheForLocation.bezierPath;
            bezierPath.reset();
            // The ring is one contour: it starts just inside the right edge at mid-height, steps
            // in to the inner circle of radius 0.45217 of the frame, runs all the way round it,
            // steps back out along the same horizontal seam to the outer circle of radius 0.5 and
            // runs round that. With 46 units the ring is 0.04783 × 46 ≈ 2.2 units thick.
            bezierPath.moveTo(navigationRect.left + navigationRect.width() * 0.97609f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.50000f);
            // The inner circle is traced from its right point down through the bottom, left and
            // top, clockwise on screen; the outer circle below goes up through the top first,
            // counter-clockwise, which is what lets the default winding rule leave the centre
            // empty.
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.62609f, navigationRect.left + navigationRect.width() * 0.90217f, navigationRect.top + navigationRect.height() * 0.73913f, navigationRect.left + navigationRect.width() * 0.81957f, navigationRect.top + navigationRect.height() * 0.81957f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.73696f, navigationRect.top + navigationRect.height() * 0.90217f, navigationRect.left + navigationRect.width() * 0.62391f, navigationRect.top + navigationRect.height() * 0.95217f, navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top + navigationRect.height() * 0.95217f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.37391f, navigationRect.top + navigationRect.height() * 0.95217f, navigationRect.left + navigationRect.width() * 0.26087f, navigationRect.top + navigationRect.height() * 0.90217f, navigationRect.left + navigationRect.width() * 0.18043f, navigationRect.top + navigationRect.height() * 0.81957f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.09783f, navigationRect.top + navigationRect.height() * 0.73913f, navigationRect.left + navigationRect.width() * 0.04783f, navigationRect.top + navigationRect.height() * 0.62609f, navigationRect.left + navigationRect.width() * 0.04783f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.04783f, navigationRect.top + navigationRect.height() * 0.37391f, navigationRect.left + navigationRect.width() * 0.09783f, navigationRect.top + navigationRect.height() * 0.26087f, navigationRect.left + navigationRect.width() * 0.18043f, navigationRect.top + navigationRect.height() * 0.18043f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.26304f, navigationRect.top + navigationRect.height() * 0.09783f, navigationRect.left + navigationRect.width() * 0.37609f, navigationRect.top + navigationRect.height() * 0.04783f, navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top + navigationRect.height() * 0.04783f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.62609f, navigationRect.top + navigationRect.height() * 0.04783f, navigationRect.left + navigationRect.width() * 0.73913f, navigationRect.top + navigationRect.height() * 0.09783f, navigationRect.left + navigationRect.width() * 0.81957f, navigationRect.top + navigationRect.height() * 0.18043f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.90217f, navigationRect.top + navigationRect.height() * 0.26304f, navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.37609f, navigationRect.left + navigationRect.width() * 0.95217f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width() * 0.97609f, navigationRect.top + navigationRect.height() * 0.50000f);
            // Back at the seam the path crosses out to the frame's right edge, where the outer
            // circle starts; the seam encloses no area, so it adds nothing to the fill.
            bezierPath.lineTo(navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.22391f, navigationRect.left + navigationRect.width() * 0.77609f, navigationRect.top, navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top);
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.22391f, navigationRect.top, navigationRect.left, navigationRect.top + navigationRect.height() * 0.22391f, navigationRect.left, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.cubicTo(navigationRect.left, navigationRect.top + navigationRect.height() * 0.77609f, navigationRect.left + navigationRect.width() * 0.22391f, navigationRect.top + navigationRect.height(), navigationRect.left + navigationRect.width() * 0.50000f, navigationRect.top + navigationRect.height());
            bezierPath.cubicTo(navigationRect.left + navigationRect.width() * 0.77609f, navigationRect.top + navigationRect.height(), navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.77609f, navigationRect.left + navigationRect.width(), navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.lineTo(navigationRect.left + navigationRect.width() * 0.97609f, navigationRect.top + navigationRect.height() * 0.50000f);
            bezierPath.close();
            bezierPaint.reset();
            bezierPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            // No fill type is set on this path, so it uses the default winding rule that the
            // opposite circle directions rely on: the band is enclosed with a count of one, the
            // centre with counts that cancel to zero.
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
        // The path has one closed contour and keeps the default fill type; before and after the
        // main V it circles the rounded upper end of each arm with a few short curves.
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
        // From the right arm's top, the inner edge runs down to the V's inner vertex at (0.50003,
        // 0.5756) of the target; for a 13 by 8 target that is about (6.5, 4.6).
        backChevronCopyPath.lineTo(target.left + target.width() * 0.50003f, target.top + target.height() * 0.57560f);
        // The left arm's inner edge mirrors the right one, climbing to (0.1703, 0.04933).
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
        // The left arm's outer edge runs down to the rounded bottom point, whose control points
        // reach 1.00487 of the height, about 8.04 on an 8-unit target; the right arm's outer edge
        // then climbs back to the start.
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

    // Cache
    private static class CacheForTrash {
        /**
         * Cached Paint, rectangle and path for drawTrash.
         */
        private static Paint paint = new Paint();
        private static RectF bezier5Rect = new RectF();
        private static Path bezier5Path = new Path();
    }

    /**
     * Fills one path of ten closed contours in color: an outer outline of lid, handle and body,
     * then the body's inside, the lid band, the handle opening, and an outer and inner rectangle
     * for each of three slots. No fill type is set, so the default winding rule decides which
     * contours become gaps, and that depends on the direction each contour is traced.
     */
    public static void drawTrash(Canvas canvas, RectF targetFrame, int color) {
        //// Cache
        Paint paint = CacheForTrash.paint;
        RectF bezier5Rect = CacheForTrash.bezier5Rect;
        Path bezier5Path = CacheForTrash.bezier5Path;

        //// Bezier 5 Drawing
        bezier5Rect.set(targetFrame.left + 0.36f, targetFrame.top - 0, targetFrame.left + 429.74f, targetFrame.top + 512);
        bezier5Path.reset();
        // The outer outline starts at the bottom right, runs left along the bottom, up the left
        // side to the lid, round the lid and the handle at the top and down the right side; that
        // order turns it clockwise on screen, giving a winding count of one inside it.
        bezier5Path.moveTo(targetFrame.left + 0.84651f * targetFrame.width(), targetFrame.top + 1 * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.61550f * targetFrame.width(), targetFrame.top + 1 * targetFrame.height(), targetFrame.left + 0.38450f * targetFrame.width(), targetFrame.top + 1 * targetFrame.height(), targetFrame.left + 0.15349f * targetFrame.width(), targetFrame.top + 1 * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.13909f * targetFrame.width(), targetFrame.top + 0.99476f * targetFrame.height(), targetFrame.left + 0.12322f * targetFrame.width(), targetFrame.top + 0.99130f * targetFrame.height(), targetFrame.left + 0.11060f * targetFrame.width(), targetFrame.top + 0.98393f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.08207f * targetFrame.width(), targetFrame.top + 0.96726f * targetFrame.height(), targetFrame.left + 0.07137f * targetFrame.width(), targetFrame.top + 0.94276f * targetFrame.height(), targetFrame.left + 0.07141f * targetFrame.width(), targetFrame.top + 0.91380f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.07171f * targetFrame.width(), targetFrame.top + 0.70035f * targetFrame.height(), targetFrame.left + 0.07157f * targetFrame.width(), targetFrame.top + 0.48690f * targetFrame.height(), targetFrame.left + 0.07157f * targetFrame.width(), targetFrame.top + 0.27345f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.07157f * targetFrame.width(), targetFrame.top + 0.26930f * targetFrame.height(), targetFrame.left + 0.07157f * targetFrame.width(), targetFrame.top + 0.26516f * targetFrame.height(), targetFrame.left + 0.07157f * targetFrame.width(), targetFrame.top + 0.25966f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.04700f * targetFrame.width(), targetFrame.top + 0.25966f * targetFrame.height(), targetFrame.left + 0.02367f * targetFrame.width(), targetFrame.top + 0.25966f * targetFrame.height(), targetFrame.left + 0.00084f * targetFrame.width(), targetFrame.top + 0.25966f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.00084f * targetFrame.width(), targetFrame.top + 0.21908f * targetFrame.height(), targetFrame.left + 0.00084f * targetFrame.width(), targetFrame.top + 0.17987f * targetFrame.height(), targetFrame.left + 0.00084f * targetFrame.width(), targetFrame.top + 0.14019f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.01564f * targetFrame.width(), targetFrame.top + 0.14019f * targetFrame.height(), targetFrame.left + 0.02960f * targetFrame.width(), targetFrame.top + 0.14060f * targetFrame.height(), targetFrame.left + 0.04348f * targetFrame.width(), targetFrame.top + 0.13993f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.04751f * targetFrame.width(), targetFrame.top + 0.13973f * targetFrame.height(), targetFrame.left + 0.05302f * targetFrame.width(), targetFrame.top + 0.13724f * targetFrame.height(), targetFrame.left + 0.05496f * targetFrame.width(), targetFrame.top + 0.13441f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.07121f * targetFrame.width(), targetFrame.top + 0.11076f * targetFrame.height(), targetFrame.left + 0.09517f * targetFrame.width(), targetFrame.top + 0.09955f * targetFrame.height(), targetFrame.left + 0.12765f * targetFrame.width(), targetFrame.top + 0.09975f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.18382f * targetFrame.width(), targetFrame.top + 0.10008f * targetFrame.height(), targetFrame.left + 0.24000f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height(), targetFrame.left + 0.29618f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.30030f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height(), targetFrame.left + 0.30442f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height(), targetFrame.left + 0.30865f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.30964f * targetFrame.width(), targetFrame.top + 0.08962f * targetFrame.height(), targetFrame.left + 0.31010f * targetFrame.width(), targetFrame.top + 0.08054f * targetFrame.height(), targetFrame.left + 0.31149f * targetFrame.width(), targetFrame.top + 0.07157f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.31519f * targetFrame.width(), targetFrame.top + 0.04772f * targetFrame.height(), targetFrame.left + 0.32556f * targetFrame.width(), targetFrame.top + 0.02636f * targetFrame.height(), targetFrame.left + 0.35131f * targetFrame.width(), targetFrame.top + 0.01385f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.36469f * targetFrame.width(), targetFrame.top + 0.00734f * targetFrame.height(), targetFrame.left + 0.38059f * targetFrame.width(), targetFrame.top + 0.00450f * targetFrame.height(), targetFrame.left + 0.39535f * targetFrame.width(), targetFrame.top + -0.00000f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.46512f * targetFrame.width(), targetFrame.top + -0.00000f * targetFrame.height(), targetFrame.left + 0.53488f * targetFrame.width(), targetFrame.top + -0.00000f * targetFrame.height(), targetFrame.left + 0.60465f * targetFrame.width(), targetFrame.top + -0.00000f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.60715f * targetFrame.width(), targetFrame.top + 0.00069f * targetFrame.height(), targetFrame.left + 0.60960f * targetFrame.width(), targetFrame.top + 0.00160f * targetFrame.height(), targetFrame.left + 0.61216f * targetFrame.width(), targetFrame.top + 0.00206f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.65858f * targetFrame.width(), targetFrame.top + 0.01035f * targetFrame.height(), targetFrame.left + 0.68300f * targetFrame.width(), targetFrame.top + 0.03272f * targetFrame.height(), targetFrame.left + 0.68868f * targetFrame.width(), targetFrame.top + 0.07254f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.68995f * targetFrame.width(), targetFrame.top + 0.08145f * targetFrame.height(), targetFrame.left + 0.69051f * targetFrame.width(), targetFrame.top + 0.09043f * targetFrame.height(), targetFrame.left + 0.69144f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.69653f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height(), targetFrame.left + 0.70076f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height(), targetFrame.left + 0.70498f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.76155f * targetFrame.width(), targetFrame.top + 0.09984f * targetFrame.height(), targetFrame.left + 0.81811f * targetFrame.width(), targetFrame.top + 0.09990f * targetFrame.height(), targetFrame.left + 0.87468f * targetFrame.width(), targetFrame.top + 0.09981f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.90576f * targetFrame.width(), targetFrame.top + 0.09977f * targetFrame.height(), targetFrame.left + 0.92910f * targetFrame.width(), targetFrame.top + 0.11095f * targetFrame.height(), targetFrame.left + 0.94401f * targetFrame.width(), targetFrame.top + 0.13378f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.94736f * targetFrame.width(), targetFrame.top + 0.13892f * targetFrame.height(), targetFrame.left + 0.95116f * targetFrame.width(), targetFrame.top + 0.14045f * targetFrame.height(), targetFrame.left + 0.95767f * targetFrame.width(), targetFrame.top + 0.14029f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.97146f * targetFrame.width(), targetFrame.top + 0.13996f * targetFrame.height(), targetFrame.left + 0.98527f * targetFrame.width(), targetFrame.top + 0.14019f * targetFrame.height(), targetFrame.left + 0.99940f * targetFrame.width(), targetFrame.top + 0.14019f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.99940f * targetFrame.width(), targetFrame.top + 0.18061f * targetFrame.height(), targetFrame.left + 0.99940f * targetFrame.width(), targetFrame.top + 0.21981f * targetFrame.height(), targetFrame.left + 0.99940f * targetFrame.width(), targetFrame.top + 0.26001f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.97577f * targetFrame.width(), targetFrame.top + 0.26001f * targetFrame.height(), targetFrame.left + 0.95273f * targetFrame.width(), targetFrame.top + 0.26001f * targetFrame.height(), targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.26001f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.26516f * targetFrame.height(), targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.26930f * targetFrame.height(), targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.27344f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.40457f * targetFrame.height(), targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.53570f * targetFrame.height(), targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.66683f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.92843f * targetFrame.width(), targetFrame.top + 0.74980f * targetFrame.height(), targetFrame.left + 0.92824f * targetFrame.width(), targetFrame.top + 0.83278f * targetFrame.height(), targetFrame.left + 0.92852f * targetFrame.width(), targetFrame.top + 0.91575f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.92862f * targetFrame.width(), targetFrame.top + 0.94403f * targetFrame.height(), targetFrame.left + 0.91713f * targetFrame.width(), targetFrame.top + 0.96776f * targetFrame.height(), targetFrame.left + 0.88940f * targetFrame.width(), targetFrame.top + 0.98393f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.87677f * targetFrame.width(), targetFrame.top + 0.99129f * targetFrame.height(), targetFrame.left + 0.86091f * targetFrame.width(), targetFrame.top + 0.99476f * targetFrame.height(), targetFrame.left + 0.84651f * targetFrame.width(), targetFrame.top + 1 * targetFrame.height());
        bezier5Path.close();
        // The body's inside starts at its top left and runs down first, counter-clockwise on
        // screen, opposite to the outer outline; inside it the counts cancel to zero, so it stays
        // empty and only a wall about 0.047 of the width thick is painted at the sides.
        bezier5Path.moveTo(targetFrame.left + 0.11881f * targetFrame.width(), targetFrame.top + 0.26037f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.11881f * targetFrame.width(), targetFrame.top + 0.26449f * targetFrame.height(), targetFrame.left + 0.11881f * targetFrame.width(), targetFrame.top + 0.26799f * targetFrame.height(), targetFrame.left + 0.11881f * targetFrame.width(), targetFrame.top + 0.27150f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.11881f * targetFrame.width(), targetFrame.top + 0.48503f * targetFrame.height(), targetFrame.left + 0.11880f * targetFrame.width(), targetFrame.top + 0.69856f * targetFrame.height(), targetFrame.left + 0.11882f * targetFrame.width(), targetFrame.top + 0.91209f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.11882f * targetFrame.width(), targetFrame.top + 0.94455f * targetFrame.height(), targetFrame.left + 0.13703f * targetFrame.width(), targetFrame.top + 0.96004f * targetFrame.height(), targetFrame.left + 0.17575f * targetFrame.width(), targetFrame.top + 0.96005f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.39202f * targetFrame.width(), targetFrame.top + 0.96012f * targetFrame.height(), targetFrame.left + 0.60829f * targetFrame.width(), targetFrame.top + 0.96012f * targetFrame.height(), targetFrame.left + 0.82456f * targetFrame.width(), targetFrame.top + 0.96005f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.86312f * targetFrame.width(), targetFrame.top + 0.96004f * targetFrame.height(), targetFrame.left + 0.88118f * targetFrame.width(), targetFrame.top + 0.94447f * targetFrame.height(), targetFrame.left + 0.88118f * targetFrame.width(), targetFrame.top + 0.91183f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.88120f * targetFrame.width(), targetFrame.top + 0.69830f * targetFrame.height(), targetFrame.left + 0.88119f * targetFrame.width(), targetFrame.top + 0.48477f * targetFrame.height(), targetFrame.left + 0.88119f * targetFrame.width(), targetFrame.top + 0.27123f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.88119f * targetFrame.width(), targetFrame.top + 0.26776f * targetFrame.height(), targetFrame.left + 0.88119f * targetFrame.width(), targetFrame.top + 0.26429f * targetFrame.height(), targetFrame.left + 0.88119f * targetFrame.width(), targetFrame.top + 0.26037f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.62679f * targetFrame.width(), targetFrame.top + 0.26037f * targetFrame.height(), targetFrame.left + 0.37381f * targetFrame.width(), targetFrame.top + 0.26037f * targetFrame.height(), targetFrame.left + 0.11881f * targetFrame.width(), targetFrame.top + 0.26037f * targetFrame.height());
        bezier5Path.close();
        // The lid band spans 0.0483 to 0.95183 of the width and up to 0.21928 of the height,
        // rising to 0.14 in the middle; it also runs counter-clockwise, so it too cancels to an
        // empty strip within the painted lid.
        bezier5Path.moveTo(targetFrame.left + 0.90768f * targetFrame.width(), targetFrame.top + 0.17992f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.90704f * targetFrame.width(), targetFrame.top + 0.17556f * targetFrame.height(), targetFrame.left + 0.90648f * targetFrame.width(), targetFrame.top + 0.17267f * targetFrame.height(), targetFrame.left + 0.90621f * targetFrame.width(), targetFrame.top + 0.16977f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.90371f * targetFrame.width(), targetFrame.top + 0.14235f * targetFrame.height(), targetFrame.left + 0.89011f * targetFrame.width(), targetFrame.top + 0.13991f * targetFrame.height(), targetFrame.left + 0.86501f * targetFrame.width(), targetFrame.top + 0.13998f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.72163f * targetFrame.width(), targetFrame.top + 0.14038f * targetFrame.height(), targetFrame.left + 0.57826f * targetFrame.width(), targetFrame.top + 0.14017f * targetFrame.height(), targetFrame.left + 0.43488f * targetFrame.width(), targetFrame.top + 0.14018f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.39885f * targetFrame.width(), targetFrame.top + 0.14018f * targetFrame.height(), targetFrame.left + 0.36281f * targetFrame.width(), targetFrame.top + 0.14021f * targetFrame.height(), targetFrame.left + 0.32678f * targetFrame.width(), targetFrame.top + 0.14021f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.25897f * targetFrame.width(), targetFrame.top + 0.14021f * targetFrame.height(), targetFrame.left + 0.19115f * targetFrame.width(), targetFrame.top + 0.14012f * targetFrame.height(), targetFrame.left + 0.12333f * targetFrame.width(), targetFrame.top + 0.14024f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.10648f * targetFrame.width(), targetFrame.top + 0.14027f * targetFrame.height(), targetFrame.left + 0.09717f * targetFrame.width(), targetFrame.top + 0.14782f * targetFrame.height(), targetFrame.left + 0.09511f * targetFrame.width(), targetFrame.top + 0.16207f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.09429f * targetFrame.width(), targetFrame.top + 0.16779f * targetFrame.height(), targetFrame.left + 0.09319f * targetFrame.width(), targetFrame.top + 0.17348f * targetFrame.height(), targetFrame.left + 0.09209f * targetFrame.width(), targetFrame.top + 0.17994f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.07725f * targetFrame.width(), targetFrame.top + 0.17994f * targetFrame.height(), targetFrame.left + 0.06307f * targetFrame.width(), targetFrame.top + 0.17994f * targetFrame.height(), targetFrame.left + 0.04830f * targetFrame.width(), targetFrame.top + 0.17994f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.04830f * targetFrame.width(), targetFrame.top + 0.19361f * targetFrame.height(), targetFrame.left + 0.04830f * targetFrame.width(), targetFrame.top + 0.20640f * targetFrame.height(), targetFrame.left + 0.04830f * targetFrame.width(), targetFrame.top + 0.21928f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.35000f * targetFrame.width(), targetFrame.top + 0.21928f * targetFrame.height(), targetFrame.left + 0.65080f * targetFrame.width(), targetFrame.top + 0.21928f * targetFrame.height(), targetFrame.left + 0.95183f * targetFrame.width(), targetFrame.top + 0.21928f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.95183f * targetFrame.width(), targetFrame.top + 0.20588f * targetFrame.height(), targetFrame.left + 0.95183f * targetFrame.width(), targetFrame.top + 0.19333f * targetFrame.height(), targetFrame.left + 0.95183f * targetFrame.width(), targetFrame.top + 0.17992f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.93691f * targetFrame.width(), targetFrame.top + 0.17992f * targetFrame.height(), targetFrame.left + 0.92272f * targetFrame.width(), targetFrame.top + 0.17992f * targetFrame.height(), targetFrame.left + 0.90768f * targetFrame.width(), targetFrame.top + 0.17992f * targetFrame.height());
        bezier5Path.close();
        // The handle opening, from 0.35656 to 0.64196 of the width and up to about 0.04 of the
        // height, runs right along its bottom and then up, counter-clockwise, and so becomes a gap
        // under the handle's arch.
        bezier5Path.moveTo(targetFrame.left + 0.35656f * targetFrame.width(), targetFrame.top + 0.09932f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.45288f * targetFrame.width(), targetFrame.top + 0.09932f * targetFrame.height(), targetFrame.left + 0.54715f * targetFrame.width(), targetFrame.top + 0.09932f * targetFrame.height(), targetFrame.left + 0.64196f * targetFrame.width(), targetFrame.top + 0.09932f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.64196f * targetFrame.width(), targetFrame.top + 0.09308f * targetFrame.height(), targetFrame.left + 0.64227f * targetFrame.width(), targetFrame.top + 0.08732f * targetFrame.height(), targetFrame.left + 0.64191f * targetFrame.width(), targetFrame.top + 0.08159f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.64013f * targetFrame.width(), targetFrame.top + 0.05421f * targetFrame.height(), targetFrame.left + 0.62597f * targetFrame.width(), targetFrame.top + 0.04159f * targetFrame.height(), targetFrame.left + 0.59346f * targetFrame.width(), targetFrame.top + 0.04086f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.55090f * targetFrame.width(), targetFrame.top + 0.03989f * targetFrame.height(), targetFrame.left + 0.50830f * targetFrame.width(), targetFrame.top + 0.04003f * targetFrame.height(), targetFrame.left + 0.46572f * targetFrame.width(), targetFrame.top + 0.03997f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.44443f * targetFrame.width(), targetFrame.top + 0.03995f * targetFrame.height(), targetFrame.left + 0.42311f * targetFrame.width(), targetFrame.top + 0.04001f * targetFrame.height(), targetFrame.left + 0.40188f * targetFrame.width(), targetFrame.top + 0.04101f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.37701f * targetFrame.width(), targetFrame.top + 0.04218f * targetFrame.height(), targetFrame.left + 0.36469f * targetFrame.width(), targetFrame.top + 0.05150f * targetFrame.height(), targetFrame.left + 0.35996f * targetFrame.width(), targetFrame.top + 0.07203f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.35800f * targetFrame.width(), targetFrame.top + 0.08056f * targetFrame.height(), targetFrame.left + 0.35774f * targetFrame.width(), targetFrame.top + 0.08937f * targetFrame.height(), targetFrame.left + 0.35656f * targetFrame.width(), targetFrame.top + 0.09932f * targetFrame.height());
        bezier5Path.close();
        // The first slot's outer rectangle, 0.21501 to 0.35631 of the width and 0.34024 to 0.87941
        // of the height, runs clockwise; inside the empty body it brings the count back to one, so
        // it is painted.
        bezier5Path.moveTo(targetFrame.left + 0.21501f * targetFrame.width(), targetFrame.top + 0.34024f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.26250f * targetFrame.width(), targetFrame.top + 0.34024f * targetFrame.height(), targetFrame.left + 0.30895f * targetFrame.width(), targetFrame.top + 0.34024f * targetFrame.height(), targetFrame.left + 0.35631f * targetFrame.width(), targetFrame.top + 0.34024f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.35631f * targetFrame.width(), targetFrame.top + 0.51993f * targetFrame.height(), targetFrame.left + 0.35631f * targetFrame.width(), targetFrame.top + 0.69933f * targetFrame.height(), targetFrame.left + 0.35631f * targetFrame.width(), targetFrame.top + 0.87941f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.30923f * targetFrame.width(), targetFrame.top + 0.87941f * targetFrame.height(), targetFrame.left + 0.26256f * targetFrame.width(), targetFrame.top + 0.87941f * targetFrame.height(), targetFrame.left + 0.21501f * targetFrame.width(), targetFrame.top + 0.87941f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.21501f * targetFrame.width(), targetFrame.top + 0.69985f * targetFrame.height(), targetFrame.left + 0.21501f * targetFrame.width(), targetFrame.top + 0.52048f * targetFrame.height(), targetFrame.left + 0.21501f * targetFrame.width(), targetFrame.top + 0.34024f * targetFrame.height());
        bezier5Path.close();
        // The matching inner rectangle, 0.26274 to 0.30875 of the width, runs counter-clockwise
        // and cancels to zero, so each slot is a painted frame about 0.048 of the width thick
        // around an empty centre.
        bezier5Path.moveTo(targetFrame.left + 0.26274f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.26274f * targetFrame.width(), targetFrame.top + 0.53385f * targetFrame.height(), targetFrame.left + 0.26274f * targetFrame.width(), targetFrame.top + 0.68646f * targetFrame.height(), targetFrame.left + 0.26274f * targetFrame.width(), targetFrame.top + 0.83913f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.27870f * targetFrame.width(), targetFrame.top + 0.83913f * targetFrame.height(), targetFrame.left + 0.29388f * targetFrame.width(), targetFrame.top + 0.83913f * targetFrame.height(), targetFrame.left + 0.30875f * targetFrame.width(), targetFrame.top + 0.83913f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.30875f * targetFrame.width(), targetFrame.top + 0.68589f * targetFrame.height(), targetFrame.left + 0.30875f * targetFrame.width(), targetFrame.top + 0.53347f * targetFrame.height(), targetFrame.left + 0.30875f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.29319f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height(), targetFrame.left + 0.27830f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height(), targetFrame.left + 0.26274f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height());
        bezier5Path.close();
        // The middle slot repeats the pattern: a clockwise outer rectangle from 0.42898 to 0.5707
        // of the width, followed by a counter-clockwise inner one from 0.47721 to 0.52298.
        bezier5Path.moveTo(targetFrame.left + 0.42898f * targetFrame.width(), targetFrame.top + 0.34023f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.47687f * targetFrame.width(), targetFrame.top + 0.34023f * targetFrame.height(), targetFrame.left + 0.52332f * targetFrame.width(), targetFrame.top + 0.34023f * targetFrame.height(), targetFrame.left + 0.57070f * targetFrame.width(), targetFrame.top + 0.34023f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.57070f * targetFrame.width(), targetFrame.top + 0.51992f * targetFrame.height(), targetFrame.left + 0.57070f * targetFrame.width(), targetFrame.top + 0.69934f * targetFrame.height(), targetFrame.left + 0.57070f * targetFrame.width(), targetFrame.top + 0.87937f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.52342f * targetFrame.width(), targetFrame.top + 0.87937f * targetFrame.height(), targetFrame.left + 0.47641f * targetFrame.width(), targetFrame.top + 0.87937f * targetFrame.height(), targetFrame.left + 0.42898f * targetFrame.width(), targetFrame.top + 0.87937f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.42898f * targetFrame.width(), targetFrame.top + 0.69946f * targetFrame.height(), targetFrame.left + 0.42898f * targetFrame.width(), targetFrame.top + 0.52029f * targetFrame.height(), targetFrame.left + 0.42898f * targetFrame.width(), targetFrame.top + 0.34023f * targetFrame.height());
        bezier5Path.close();
        bezier5Path.moveTo(targetFrame.left + 0.47721f * targetFrame.width(), targetFrame.top + 0.38064f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.47721f * targetFrame.width(), targetFrame.top + 0.53390f * targetFrame.height(), targetFrame.left + 0.47721f * targetFrame.width(), targetFrame.top + 0.68661f * targetFrame.height(), targetFrame.left + 0.47721f * targetFrame.width(), targetFrame.top + 0.83931f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.49299f * targetFrame.width(), targetFrame.top + 0.83931f * targetFrame.height(), targetFrame.left + 0.50789f * targetFrame.width(), targetFrame.top + 0.83931f * targetFrame.height(), targetFrame.left + 0.52298f * targetFrame.width(), targetFrame.top + 0.83931f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.52298f * targetFrame.width(), targetFrame.top + 0.68618f * targetFrame.height(), targetFrame.left + 0.52298f * targetFrame.width(), targetFrame.top + 0.53369f * targetFrame.height(), targetFrame.left + 0.52298f * targetFrame.width(), targetFrame.top + 0.38064f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.50744f * targetFrame.width(), targetFrame.top + 0.38064f * targetFrame.height(), targetFrame.left + 0.49257f * targetFrame.width(), targetFrame.top + 0.38064f * targetFrame.height(), targetFrame.left + 0.47721f * targetFrame.width(), targetFrame.top + 0.38064f * targetFrame.height());
        bezier5Path.close();
        // The right slot's outer contour is again clockwise, though its bottom and left edges
        // wobble slightly, and its inner contour, though it starts by going up the right side, is
        // still counter-clockwise on screen, so the slot comes out like the other two.
        bezier5Path.moveTo(targetFrame.left + 0.64354f * targetFrame.width(), targetFrame.top + 0.34026f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.69129f * targetFrame.width(), targetFrame.top + 0.34026f * targetFrame.height(), targetFrame.left + 0.73771f * targetFrame.width(), targetFrame.top + 0.34026f * targetFrame.height(), targetFrame.left + 0.78501f * targetFrame.width(), targetFrame.top + 0.34026f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.78501f * targetFrame.width(), targetFrame.top + 0.51998f * targetFrame.height(), targetFrame.left + 0.78501f * targetFrame.width(), targetFrame.top + 0.69938f * targetFrame.height(), targetFrame.left + 0.78501f * targetFrame.width(), targetFrame.top + 0.87949f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.78152f * targetFrame.width(), targetFrame.top + 0.87970f * targetFrame.height(), targetFrame.left + 0.77813f * targetFrame.width(), targetFrame.top + 0.88006f * targetFrame.height(), targetFrame.left + 0.77474f * targetFrame.width(), targetFrame.top + 0.88007f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.73445f * targetFrame.width(), targetFrame.top + 0.88011f * targetFrame.height(), targetFrame.left + 0.69415f * targetFrame.width(), targetFrame.top + 0.87991f * targetFrame.height(), targetFrame.left + 0.65385f * targetFrame.width(), targetFrame.top + 0.88025f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.64530f * targetFrame.width(), targetFrame.top + 0.88032f * targetFrame.height(), targetFrame.left + 0.64258f * targetFrame.width(), targetFrame.top + 0.87839f * targetFrame.height(), targetFrame.left + 0.64259f * targetFrame.width(), targetFrame.top + 0.87097f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.64283f * targetFrame.width(), targetFrame.top + 0.69687f * targetFrame.height(), targetFrame.left + 0.64277f * targetFrame.width(), targetFrame.top + 0.52277f * targetFrame.height(), targetFrame.left + 0.64280f * targetFrame.width(), targetFrame.top + 0.34867f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.64280f * targetFrame.width(), targetFrame.top + 0.34613f * targetFrame.height(), targetFrame.left + 0.64323f * targetFrame.width(), targetFrame.top + 0.34359f * targetFrame.height(), targetFrame.left + 0.64354f * targetFrame.width(), targetFrame.top + 0.34026f * targetFrame.height());
        bezier5Path.close();
        bezier5Path.moveTo(targetFrame.left + 0.73729f * targetFrame.width(), targetFrame.top + 0.83948f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.73729f * targetFrame.width(), targetFrame.top + 0.68604f * targetFrame.height(), targetFrame.left + 0.73729f * targetFrame.width(), targetFrame.top + 0.53363f * targetFrame.height(), targetFrame.left + 0.73729f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.72169f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height(), targetFrame.left + 0.70681f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height(), targetFrame.left + 0.69124f * targetFrame.width(), targetFrame.top + 0.38066f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.69124f * targetFrame.width(), targetFrame.top + 0.53371f * targetFrame.height(), targetFrame.left + 0.69124f * targetFrame.width(), targetFrame.top + 0.68636f * targetFrame.height(), targetFrame.left + 0.69124f * targetFrame.width(), targetFrame.top + 0.83948f * targetFrame.height());
        bezier5Path.cubicTo(targetFrame.left + 0.70670f * targetFrame.width(), targetFrame.top + 0.83948f * targetFrame.height(), targetFrame.left + 0.72160f * targetFrame.width(), targetFrame.top + 0.83948f * targetFrame.height(), targetFrame.left + 0.73729f * targetFrame.width(), targetFrame.top + 0.83948f * targetFrame.height());
        bezier5Path.close();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // Reversing any inner contour's direction would make the winding count two there instead
        // of zero and fill that gap; with this nesting, even-odd would give the same gaps whatever
        // the directions.
        canvas.drawPath(bezier5Path, paint);
    }

	/*######################Image helpers##########################*/

	public static Bitmap imageOfBackArrow(PointF size, int color) 
	{

	    // 1) Get image based on size 
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    // The bitmap size truncates size.x and size.y to int, so 24.7 by 24.7 gives a 24 by 24
	    // bitmap, and Bitmap.createBitmap rejects a width or height of zero or less with an
	    // IllegalArgumentException, which a size under 1 would produce. This Canvas wraps the new
	    // bitmap, so everything drawn on it lands in the bitmap's pixels.
	    Canvas c = new Canvas(image);

	    // 2) Draw image
	    drawBackArrow(c, new RectF(0, 0, size.x, size.y), color);

	    // 3) return image
	    return image;
	}
	/**
	 * Returns a new bitmap on every call; the drawing objects are cached but the bitmap is not, so
	 * repeated calls allocate repeatedly and each result belongs to its caller.
	 */
	public static Bitmap imageOfFingerprint(PointF size, int color) 
	{
	    
	    // ARGB_8888 keeps four bytes per pixel with a full alpha channel, so pixels outside the
	    // fingerprint's bands can stay transparent; a 48 by 48 image takes 9216 bytes.
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    
	    // The frame passed is the unrounded size starting at the origin while the bitmap uses the
	    // truncated size; with size 24.5 the fingerprint is laid out for 24.5 units on a 24-pixel
	    // bitmap, and anything past pixel 24 is not stored.
	    drawFingerprint(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * drawCheckCircle rounds the frame again with floor(x + 0.5), so for size 24 both the bitmap
	 * and the page are 24 by 24 and the ring touches all four sides.
	 */
	public static Bitmap imageOfCheckCircle(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawCheckCircle(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * The menu bars end slightly inside the bitmap: for 24 by 24 the page computed by drawMenu is
	 * 23.92 by 22.90 starting 0.13 from the top.
	 */
	public static Bitmap imageOfMenu(PointF size, int color) 
	{
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawMenu(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * drawCamera starts its frame 0.15 below the bitmap's top and snaps the far edges, so in a 26
	 * by 24 bitmap the icon covers 0 to 25.88 across and 0.15 to 23.96 down.
	 */
	public static Bitmap imageOfCamera(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawCamera(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * The ring reaches the bitmap's edges, touching the centre of each side when size is square.
	 */
	public static Bitmap imageOfRightArrowCircle(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawRightArrowCircle(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * cornerRadius arrives as an int and widens to float; the same color is passed for fill and
	 * stroke, so the 1-unit outline only thickens the shape. The rectangle drawn starts 1 unit in
	 * from the bitmap's top and left.
	 */
	public static Bitmap imageOfRoundedRect(PointF size, int color, int cornerRadius) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawRoundedRect(c, new RectF(0, 0, size.x, size.y), color, color, cornerRadius);
	    
	    return image;
	}
	/**
	 * drawCheck adds a 0.5-unit stroke centred on the outline, so the check comes out a quarter
	 * unit bolder on every side than its path.
	 */
	public static Bitmap imageOfCheck(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawCheck(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * Returns a new bitmap with the move-in icon drawn from the top-left corner across the full
	 * size; a non-square size stretches it.
	 */
	public static Bitmap imageOfMoveIn(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawMoveIn(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * drawMoveOut's outer outline reaches 1.00405 of the width, so in a 37-pixel-wide bitmap about
	 * 0.15 pixel of it lies past the right edge and is not stored.
	 */
	public static Bitmap imageOfMoveOut(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawMoveOut(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * Returns a new bitmap with the lock icon, whose points span the width from 0.12 to 0.8848,
	 * leaving a margin of about 0.12 of the width on each side.
	 */
	public static Bitmap imageOfLockSmall(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawLockSmall(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * Returns a new bitmap with the house outline spread over the full size; a non-square size
	 * stretches it.
	 */
	public static Bitmap imageOfHome(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawHome(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * drawLocation rounds the frame to whole units, so for whole-number sizes its ring fits the
	 * bitmap exactly, touching the middle of each side.
	 */
	public static Bitmap imageOfLocation(PointF size, int color) 
	{
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawLocation(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * The chevron's rounded ends come within about 0.01 of the width of each side, so the icon
	 * fills nearly the whole bitmap across.
	 */
	public static Bitmap imageOfDownChevron(PointF size, int color) 
	{
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawDownChevron(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	/**
	 * Returns a new bitmap with the trash icon; its outer outline runs from 0.00084 of the width
	 * to 0.9994, and from the top to the full height.
	 */
	public static Bitmap imageOfTrash(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawTrash(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	
	/**
	 * Four ways resizingBehaviorApply can place a content rectangle inside a target; the enum is
	 * nested, so code outside the class refers to it as StyleKit.ResizingBehavior.
	 */
	public static enum ResizingBehavior 
	{
	    AspectFit, // The content is proportionally resized to fit into the target rectangle.
	    AspectFill, // The content is proportionally resized to completely fill the target rectangle.
	    Stretch, // The content is stretched to match the entire target rectangle.
	    Center // The content is centered in the target rectangle, but it is NOT resized.
	};
	
	/**
	 * Writes into result where content of rect's size should go inside target under behavior,
	 * without changing rect or target: Stretch gives target itself, and the other three centre
	 * rect's size, times a chosen factor, on target's centre. result is an out-parameter the
	 * caller provides, so one RectF can be reused across calls.
	 */
	public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) 
	{
	    // When target equals rect, or target is null, result simply gets rect's coordinates and
	    // nothing is scaled.
	    if (rect.equals(target) || target==null) 
	    {
	        result.set(rect);
	        return;
	    }
	    
	    // Stretch ignores rect's proportions: result becomes target exactly, which distorts the
	    // content whenever the two aspect ratios differ.
	    if (behavior == ResizingBehavior.Stretch) 
	    {
	       result.set(target);
	        return;
	    }
	
	    // The ratios say how much rect must grow or shrink to match target along each axis. For
	    // rect 24 by 24 and target 48 by 36: widthRatio = 2 and heightRatio = 1.5. Math.abs keeps
	    // them positive for inverted rectangles; a rect of zero width makes widthRatio infinite,
	    // or NaN if target's width is zero too, under float division.
	    float widthRatio = Math.abs(target.width() / rect.width());
	    float heightRatio = Math.abs(target.height() / rect.height());
	    float scales = 0.0f;
	
	    switch (behavior) {
	        // AspectFit takes the smaller ratio so both sides fit: with 2 and 1.5 the scale is
	        // 1.5, giving a 36 by 36 result inside the 48 by 36 target with 6 units of space left
	        // and right.
	        case AspectFit: scales = Math.min(widthRatio, heightRatio); break;
	        // AspectFill takes the larger ratio so the content covers target: with 2 the result is
	        // 48 by 48, overhanging the 36-high target by 6 units above and below.
	        case AspectFill: scales = Math.max(widthRatio, heightRatio); break;
	        // Center keeps rect's own size, so a rect bigger than target overhangs it equally on
	        // each side.
	        case Center: scales = 1.0f; break;
	        case Stretch: break;
	    }
	
	    // newWidth and newHeight are rect's size times the chosen scale; abs keeps them
	    // non-negative so the result below is never inverted.
	    float newWidth = Math.abs(rect.width() * scales);
	    float newHeight = Math.abs(rect.height() * scales);
	    
	    // The result is centred on target's centre. For the AspectFit example with target (0, 0,
	    // 48, 36): centre (24, 18) and half-size 18 give (6, 0, 42, 36); AspectFill gives (0, −6,
	    // 48, 42).
	    result.set(
	        (float)(target.centerX() - newWidth / 2),
	        (float)(target.centerY() - newHeight / 2),
	        (float)(target.centerX() + newWidth / 2),
	        (float)(target.centerY() + newHeight / 2));
	}
}
