/*
 * Loads an image into memory with its longer side at most 1024 px, in two passes. A bounds-only
 * decode chooses a power-of-two sample size, and an exact scale then removes whatever is left
 * over. The class also deletes a file by path.
 */
package com.drasavel.storage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class FileUtils {
    private static final int MAX_SIDE = 1024;

    /** Decodes the image at path with its longer side at most 1024 px; null when it can't be decoded. */
    public static Bitmap compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Zero or negative bounds mean the file isn't a decodable image, so no pixels are read.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size while halving again would still leave at least 1024 px. For a
        // longer side of 4000: 4000/2 = 2000 goes on to 2, then 4000/4 = 1000 stops, so the decode
        // gives about 2000 px.
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        // A 2000 px side gives a scale of 0.512, so both sides shrink to fit 1024.
        float scale = (float) MAX_SIDE / longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // createScaledBitmap can return the same object, and only a separate source may be
        // recycled.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
