/*
 * Collects a problem description and an optional camera photo, then uploads them in one multipart
 * request. takePhoto asks for the camera permission and creates an empty temporary JPEG in the
 * app's external pictures folder. The camera app writes into that file through a FileProvider URI,
 * and onActivityResult keeps the file only if the camera reported success and wrote bytes.
 * photoFile is the state shared by these steps and by send, and it survives recreation through the
 * saved instance state.
 */
package com.drasavel.storage.report;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.drasavel.storage.App;
import com.drasavel.storage.R;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.api.Endpoints;
import com.drasavel.storage.data.User;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.views.CustomButton;
import com.drasavel.storage.views.CustomEditText;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends a problem report (text and an optional photo) about the selected unit's location. */
public class ReportFragment extends BaseFragment {
    /**
     * Request codes that tie the camera result and the permission answer back to this fragment;
     * onActivityResult and onRequestPermissionsResult act only on these.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 13425;
    public static final int PERMISSION_REQUEST = 1234;
    /**
     * Media type for each plain-text form field of the upload.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    @Inject
    DrasavelApiService apiService;
    @Inject
    DebugUtils debugUtils;
    @Inject
    Gson gson;

    private CustomEditText description;
    private CustomButton photoButton;
    /**
     * The photo file while one exists. Null means no photo, and both the button text and the
     * choice of upload call in send depend on it.
     */
    private File photoFile;

    @Override
    protected void injectModules(Context context) {
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityCallback.setActionBarTitle(R.string.report_problem, true);
        View view = inflater.inflate(R.layout.report_fragment, container, false);
        description = view.findViewById(R.id.description);
        photoButton = view.findViewById(R.id.photo);
        photoButton.setOnClickListener(v -> takePhoto());
        view.findViewById(R.id.send).setOnClickListener(v -> send());
        // Restores the file made before the activity was recreated, so a camera result that
        // arrives afterwards still finds it.
        if (savedInstanceState != null)
            photoFile = (File) savedInstanceState.getSerializable("photo");
        updatePhotoButton();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photo", photoFile); // the camera app may take the screen's place meanwhile
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftKeyboard();
    }

    private void takePhoto() {
        // Without the camera permission it asks first; onRequestPermissionsResult calls takePhoto
        // again once the permission is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No installed app handles the capture intent, so there is no camera to start.
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            Toast.makeText(getActivity(), R.string.report_no_camera, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // A new attempt first deletes any earlier photo's file. createTempFile then adds a
            // unique part between REPORT_ and .jpg, so repeated attempts never clash.
            deletePhoto();
            photoFile = File.createTempFile("REPORT_", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            Toast.makeText(getActivity(), R.string.report_no_camera, Toast.LENGTH_LONG).show();
            return;
        }
        // The camera app gets a content URI to write into. The authority must match the
        // FileProvider declared for this package, and the write grant lets the other app fill the
        // file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a granted answer retries. A denial leaves the screen as it was, and grantResults
        // can be empty when the request is interrupted, hence the length check.
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // A cancel, a missing file or zero bytes written all count as no photo. For example,
            // backing out of the camera returns RESULT_CANCELED, and the empty temp file made in
            // takePhoto is deleted.
            if (resultCode != Activity.RESULT_OK || photoFile == null || photoFile.length() == 0) {
                deletePhoto();
            }
            updatePhotoButton();
        }
    }

    private void updatePhotoButton() {
        photoButton.setText(photoFile != null ? R.string.report_photo_taken : R.string.report_take_photo);
    }

    /**
     * Clears the field as well, so updatePhotoButton and send both see no photo.
     */
    private void deletePhoto() {
        if (photoFile != null) {
            photoFile.delete();
            photoFile = null;
        }
    }

    private void send() {
        // The text is trimmed first, so a description made only of spaces gets the required-field
        // error.
        String text = description.getText().toString().trim();
        description.setError(null);
        if (TextUtils.isEmpty(text)) {
            description.setError(getString(R.string.required_field));
            return;
        }
        hideSoftKeyboard();

        // Assumes a stored user with service data and a stored location. location_id and unit_id
        // come from preferences, not from this screen.
        User user = mPrefHelper.getUser();
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("description", RequestBody.create(TEXT, text));
        parts.put("location_id", RequestBody.create(TEXT, String.valueOf(mPrefHelper.getLocation().id)));
        parts.put("unit_id", RequestBody.create(TEXT, user.serviceData.id));

        // The full URL is the backend base URL kept in preferences followed by the report path.
        String url = debugUtils.getEndpoint(Endpoints.LOCATIONS_REPORT);
        Call<ResponseBody> call;
        // With a photo, the same text parts go along with an image/jpeg file part named photo;
        // without one, a text-only upload is sent.
        if (photoFile != null) {
            MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", photoFile.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), photoFile));
            call = apiService.uploadReportWithPhoto(url, authCookie(), parts, photo);
        } else {
            call = apiService.uploadReport(url, authCookie(), parts);
        }

        // The HUD stays up until either callback hides it; Retrofit on Android delivers these
        // callbacks on the main thread.
        showHud(getString(R.string.report_sending));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideHud();
                // The screen may have gone while the request ran; then nothing more is shown.
                if (getActivity() == null)
                    return;
                if (response.isSuccessful()) {
                    // On success the local file is no longer needed and the activity closes. On
                    // failure the photo is kept, so sending again reuses it.
                    deletePhoto();
                    Toast.makeText(getActivity(), R.string.report_sent, Toast.LENGTH_LONG).show();
                    getActivity().finish();
                } else {
                    showAlertDialog(getString(R.string.report_failed));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideHud();
                if (getActivity() != null)
                    showAlertDialog(getString(R.string.report_failed));
            }
        });
    }
}
