package com.drasavel.storage.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Builds bitmaps from the icon drawing routines, applies a resizing behavior to a
 * rectangle, and holds the cached paint and path objects used by each icon.
 */
public class StyleKit {
	
	/*######################Image helpers##########################*/

	public static Bitmap imageOfBackArrow(PointF size, int color) 
	{

	    // 1) Get image based on size 
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);

	    // 2) Draw image
	    drawBackArrow(c, new RectF(0, 0, size.x, size.y), color);

	    // 3) return image
	    return image;
	}
	public static Bitmap imageOfFingerprint(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    
	    drawFingerprint(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfCheckCircle(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawCheckCircle(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfMenu(PointF size, int color) 
	{
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawMenu(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfCamera(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawCamera(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfRightArrowCircle(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawRightArrowCircle(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfRoundedRect(PointF size, int color, int cornerRadius) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawRoundedRect(c, new RectF(0, 0, size.x, size.y), color, cornerRadius);
	    
	    return image;
	}
	public static Bitmap imageOfCheck(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawCheck(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfMoveIn(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawMoveIn(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfMoveOut(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawMoveOut(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfLockSmall(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawLockSmall(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfHome(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawHome(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfLocation(PointF size, int color) 
	{
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawLocation(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfDownChevron(PointF size, int color) 
	{
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawDownChevron(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	public static Bitmap imageOfTrash(PointF size, int color) 
	{
	    
	    Bitmap image = Bitmap.createBitmap((int) size.x, (int) size.y, Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(image);
	    drawTrash(c, new RectF(0, 0, size.x, size.y), color);
	    
	    return image;
	}
	
	public static enum ResizingBehavior 
	{
	    AspectFit, // The content is proportionally resized to fit into the target rectangle.
	    AspectFill, // The content is proportionally resized to completely fill the target rectangle.
	    Stretch, // The content is stretched to match the entire target rectangle.
	    Center // The content is centered in the target rectangle, but it is NOT resized.
	};
	
	public static void resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target, RectF result) 
	{
	    if (rect.equals(target) || target==null) 
	    {
	        result.set(rect);
	        return;
	    }
	    
	    if (behavior == ResizingBehavior.Stretch) 
	    {
	       result.set(target);
	        return;
	    }
	
	    float widthRatio = Math.abs(target.width() / rect.width());
	    float heightRatio = Math.abs(target.height() / rect.height());
	    float scales = 0.0f;
	
	    switch (behavior) {
	        case AspectFit: scales = Math.min(widthRatio, heightRatio); break;
	        case AspectFill: scales = Math.max(widthRatio, heightRatio); break;
	        case Center: scales = 1.0f; break;
	        case Stretch: break;
	    }
	
	    float newWidth = Math.abs(rect.width() * scales);
	    float newHeight = Math.abs(rect.height() * scales);
	    
	    result.set(
	        (float)(target.centerX() - newWidth / 2),
	        (float)(target.centerY() - newHeight / 2),
	        (float)(target.centerX() + newWidth / 2),
	        (float)(target.centerY() + newHeight / 2));
	}
	
	private static class CacheForBackArrow 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF fill1Rect = new RectF();
	    private static Path fill1Path = new Path();
	
	}
	
	private static class CacheForFingerprint 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF group4 = new RectF();
	    private static RectF shapeRect = new RectF();
	    private static Path shapePath = new Path();
	    private static RectF shape2Rect = new RectF();
	    private static Path shape2Path = new Path();
	    private static RectF shape3Rect = new RectF();
	    private static Path shape3Path = new Path();
	    private static RectF shape4Rect = new RectF();
	    private static Path shape4Path = new Path();
	    private static RectF shape5Rect = new RectF();
	    private static Path shape5Path = new Path();
	
	}
	
	private static class CacheForCheckCircle 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF page1 = new RectF();
	    private static RectF shapeRect = new RectF();
	    private static Path shapePath = new Path();
	    private static RectF shape2Rect = new RectF();
	    private static Path shape2Path = new Path();
	
	}
	
	private static class CacheForMenu 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF page = new RectF();
	    private static RectF fill1Rect = new RectF();
	    private static Path fill1Path = new Path();
	    private static RectF fill4Rect = new RectF();
	    private static Path fill4Path = new Path();
	    private static RectF fill6Rect = new RectF();
	    private static Path fill6Path = new Path();
	    private static RectF fill8Rect = new RectF();
	    private static Path fill8Path = new Path();
	
	}
	
	private static class CacheForCamera 
	{
	    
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
	
	private static class CacheForRightArrowCircle 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF shape2Rect = new RectF();
	    private static Path shape2Path = new Path();
	
	}
	
	private static class CacheForRoundedRect 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF rectangleRect = new RectF();
	    private static Path rectanglePath = new Path();
	
	}
	
	private static class CacheForCheck 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF bezier4Rect = new RectF();
	    private static Path bezier4Path = new Path();
	
	}
	
	private static class CacheForMoveIn 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF fill1Rect = new RectF();
	    private static Path fill1Path = new Path();
	
	}
	
	private static class CacheForMoveOut 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF fill1Rect = new RectF();
	    private static Path fill1Path = new Path();
	
	}
	
	private static class CacheForLockSmall 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF fill1Rect = new RectF();
	    private static Path fill1Path = new Path();
	
	}
	
	private static class CacheForHome 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF pageRect = new RectF();
	    private static Path pagePath = new Path();
	
	}
	
	private static class CacheForLocation 
	{
	    private static Paint paint = new Paint();
	    
	    
	    private static RectF group = new RectF();
	    private static RectF bezier2Rect = new RectF();
	    private static Path bezier2Path = new Path();
	    private static RectF bezierRect = new RectF();
	    private static Path bezierPath = new Path();
	}
	private static class CacheForDownChevron 
	{
	    
	    private static Paint paint = new Paint();
	    
	    
	    private static RectF backChevronCopyRect = new RectF();
	    private static Path backChevronCopyPath = new Path();
	
	}
	private static class CacheForTrash 
	{
	    
	    private static Paint paint = new Paint();
	    
	    private static RectF bezier5Rect = new RectF();
	    private static Path bezier5Path = new Path();
	
	}

};
