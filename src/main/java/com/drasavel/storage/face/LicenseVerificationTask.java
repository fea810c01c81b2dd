/*
 * Checks in the background whether an image file shows both a face and readable text. Face
 * detection runs on the full image, rotating it by 90 degrees up to three times until a face is
 * found. Text recognition then runs on a copy downsampled toward 200 by 200, again trying four
 * orientations, and the first text block longer than five characters counts as a match. The
 * constructor fills in the injected Application, which the text recognizer needs, and the boolean
 * outcome reaches the callback through onPostExecute.
 */
package com.drasavel.storage.face;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.FaceDetector;
import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.drasavel.storage.App;

import javax.inject.Inject;

public class LicenseVerificationTask extends AsyncTask<String, Void, Boolean> {

    private static final String TAG = "LicenseVerificationTask";

    public interface LicenseVerificationTaskCallback {
        void onTaskComplete(boolean result);
    }

    //! the application
    @Inject
    Application application;

    private final LicenseVerificationTaskCallback callback;

    public LicenseVerificationTask(LicenseVerificationTaskCallback callback) {
        App.getAppComponent().inject(this);
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Exactly one argument, the image file path, is accepted; anything else fails immediately.
        if (params == null || params.length != 1) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Android's FaceDetector only works on RGB_565 bitmaps, so the file is decoded in that
        // format.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(params[0], options);
        if (bitmap == null) {
            return false;
        }
        // The detector is sized to this bitmap and asked for at most one face, matching the
        // one-element result array. It is rebuilt after each rotation because width and height
        // swap.
        FaceDetector detector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);
        FaceDetector.Face[] faces = new FaceDetector.Face[1];

        int faceCount = detector.findFaces(bitmap, faces);
        Log.d(TAG, "Face Count: " + faceCount);

        // Tries 90, 180 and 270 degrees, each rotation applied to the previous bitmap, and stops
        // as soon as a face is found.
        for (int i = 1; i < 4 && faceCount == 0; i++) {
            bitmap = rotateBitmap(bitmap, 90);

            detector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 1);

            faceCount = detector.findFaces(bitmap, faces);
            Log.d(TAG, "Face Count after rotation " + i + ": " + faceCount);
        }

        if (faceCount < 1) {
            Log.d(TAG, "No faces found");
            return false;
        }

        TextRecognizer textRecognizer = new TextRecognizer.Builder(application).build();

        // Text recognition uses a smaller copy decoded again from the file; for example, a 1600 by
        // 1200 image becomes 400 by 300.
        Bitmap myBitmap = decodeSampledBitmapFromResource(params[0], 200, 200);

        Frame frame = new Frame.Builder().setBitmap(myBitmap).build();
        SparseArray<TextBlock> items = textRecognizer.detect(frame);

        for (int i = 0; i < items.size(); i++) {
            TextBlock myItem = items.get(items.keyAt(i));
            // Any block longer than five characters is enough, and the recognizer is released
            // before each return.
            if (myItem.getValue().length() > 5) {
                textRecognizer.release();
                return true;
            }
        }

        // Tries the same three extra orientations as face detection, rotating the downsampled copy
        // each time.
        for (int i = 1; i < 4; i++) {
            myBitmap = rotateBitmap(myBitmap, 90);

            frame = new Frame.Builder().setBitmap(myBitmap).build();
            items = textRecognizer.detect(frame);

            for (int j = 0; j < items.size(); j++) {
                TextBlock myItem = items.get(items.keyAt(j));
                if (myItem.getValue().length() > 5) {
                    textRecognizer.release();
                    return true;
                }
            }
        }

        textRecognizer.release();
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // Runs on the UI thread, as AsyncTask does for onPostExecute, so the callback may update
        // views.
        callback.onTaskComplete(result);
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Picks the largest power of two that keeps both halved dimensions above the request. For 1600
     * by 1200 and 200 by 200, the halves are 800 and 600, and the factor grows 1, 2, 4, stopping
     * when 800 divided by 4 is no longer above 200, so the result is 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Decoding twice avoids loading the full image just to learn its size; the result is null if
     * the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
