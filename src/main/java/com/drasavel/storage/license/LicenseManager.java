/*
 * Guides the user through photographing a driver's license and then verifying the photo.
 * attemptGetLicense either asks for the camera permission or, once it is granted, shows a prompt
 * whose OK button creates an empty JPEG in the app's external pictures folder and hands its
 * content URI to a camera app. createImageFile records that file's path in mCurrentPhotoPath, and
 * onPictureTaken later reads the same field, so it has to run after a capture was started from
 * this same instance. onPictureTaken runs LicenseVerificationTask on that path under a progress
 * spinner and passes the path on only when verification succeeds.
 */
package com.drasavel.storage.license;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.drasavel.storage.R;
import com.drasavel.storage.face.LicenseVerificationTask;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class LicenseManager {

    /**
     * Request codes passed to startActivityForResult and requestPermissions; the fragment's result
     * handlers get them back and use them to tell these requests apart.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 13424;
    public static final int PERMISSION_REQUEST = 1233;

    private static final String TAG = "LicenseManager";

    /**
     * Absolute path of the most recently created photo file; it stays null until createImageFile
     * succeeds and is overwritten by each new attempt.
     */
    private String mCurrentPhotoPath;

    @Inject
    public LicenseManager(){}

    /**
     * When the camera permission is missing, this only requests it and returns, so it must be
     * called again after the grant to reach the prompt.
     */
    public void attemptGetLicense(Fragment fragment) {
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
        } else {
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage("Take picture of your driver's license on the next screen.")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If no activity resolves the capture intent, the click does nothing
                            // and no file is created.
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                                // Create the File where the photo should go
                                File photoFile = null;
                                try {
                                    photoFile = createImageFile(fragment.getActivity());
                                } catch (IOException ex) {
                                    // On failure photoFile stays null, so the toast is the only
                                    // outcome and the camera is not launched.
                                    Toast.makeText(fragment.getActivity(), R.string.license_verification_failure, Toast.LENGTH_LONG).show();
                                }
                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // The authority is the package name plus ".fileprovider" and
                                    // must match a FileProvider declared for the app, or
                                    // getUriForFile throws; a content URI is used because another
                                    // app cannot be granted a raw file path.
                                    Uri photoURI = FileProvider.getUriForFile(fragment.getActivity(),
                                            fragment.getActivity().getPackageName() + ".fileprovider",
                                            photoFile);
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    // Grants the camera app write access to the URI so it can save
                                    // the full-size image into the prepared file.
                                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    fragment.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                                }
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Creates an empty file on disk named "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an
     * underscore; createTempFile adds a unique number before ".jpg", so two shots in the same
     * second still get distinct files.
     */
    private File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path for verification after the picture is taken
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Shows a spinner and then verifies the photo at mCurrentPhotoPath; if no file was created on
     * this instance, the task receives null.
     */
    public void onPictureTaken(final Context context, final LicenseManagerCallback callback) {

        final ProgressDialog spinner = new ProgressDialog(context);
        spinner.setMessage(context.getString(R.string.verifying_licence));
        spinner.show();

        // verify license
        LicenseVerificationTask licenseVerificationTask = new LicenseVerificationTask(new LicenseVerificationTask.LicenseVerificationTaskCallback() {
            @Override
            public void onTaskComplete(boolean verified) {
                // The spinner is dismissed on both outcomes; a null callback only skips
                // navigation, while a failed verification always shows a toast.
                spinner.dismiss();
                if (verified) {
                    if (callback != null)
                        callback.openCreditCardFragment(mCurrentPhotoPath);
                } else {
                    Toast.makeText(context, R.string.license_verification_failure, Toast.LENGTH_LONG).show();
                }
            }
        });
        licenseVerificationTask.execute(mCurrentPhotoPath);
    }

    public interface LicenseManagerCallback {
        void openCreditCardFragment(String licensePath);
    }
}
