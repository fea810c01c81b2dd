/*
 * Abstract base for the app's fragments. On attach it runs the subclass's injectModules and keeps
 * the host as ActivityCallbacks when the host implements that interface. It also offers alert and
 * confirm dialogs, a single tracked progress dialog, and the auth cookie. Injected fields such as
 * mPrefHelper are only set after attach.
 */
package com.drasavel.storage.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.drasavel.storage.ActivityCallbacks;
import com.drasavel.storage.R;
import com.drasavel.storage.utils.CookieHelper;
import com.drasavel.storage.utils.PrefsHelper;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {
	/**
	 * Stays null if the host activity does not implement ActivityCallbacks.
	 */
	protected ActivityCallbacks activityCallback;
	@Inject
	public PrefsHelper mPrefHelper;
	private ProgressDialog mProgressDialog;

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);

		injectModules(context);

		if (context instanceof ActivityCallbacks) {
			activityCallback = (ActivityCallbacks)context;
		}
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);

		injectModules(activity);

		if (activity instanceof ActivityCallbacks) {
			activityCallback = (ActivityCallbacks)activity;
		}
	}

	public void hideSoftKeyboard() {
		final View view = getActivity().getCurrentFocus();
		if (view != null) {
			final InputMethodManager iMManager = (InputMethodManager)
					getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			iMManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	protected abstract void injectModules(final Context appContext);

	/**
	 * Uses the app name as the title.
	 */
	public void showConfirmDialog(final String msg,
									 final String btnTxt,
									 final DialogInterface.OnClickListener listener) {
		showConfirmDialog(getString(R.string.app_name), msg, btnTxt, listener);
	}

	public void showConfirmDialog(final String title,
									 final String msg,
									 final String btnTxt,
									 final DialogInterface.OnClickListener listener) {
		// The negative "Dismiss" button has a null listener, so it only closes the dialog.
		showConfirmDialog(title, msg, btnTxt, "Dismiss", listener, null);
	}

	/**
	 * The negative button is added before the positive one; each listener may be null.
	 */
	public void showConfirmDialog(final String title,
									 final String msg,
									 final String yesText,
									 final String noText,
									 final DialogInterface.OnClickListener yesListener,
									 final DialogInterface.OnClickListener noListener) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.setNegativeButton(noText, noListener);
		dialog.setPositiveButton(yesText, yesListener);
		dialog.create().show();
	}

	public void showAlertDialog(final String msg) {
		// Single "Dismiss" button with no listener, titled with the app name.
		showAlertDialog(getString(R.string.app_name), msg, "Dismiss", null);
	}

	public void showAlertDialog(final String title,
								   final String msg,
								   final String text,
								   final DialogInterface.OnClickListener listener) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		dialog.setTitle(title);
		dialog.setMessage(msg);
		dialog.setPositiveButton(text, listener);
		dialog.create().show();
	}

	/**
	 * A null message falls back to the generic loading text. The dialog is stored so hideHud can
	 * close it later.
	 */
	public void showHud(final String message) {
	    final ProgressDialog progressDialog = new ProgressDialog(getActivity());
		if (message != null) {
			progressDialog.setMessage(message);
		}
		else {
			progressDialog.setMessage(getString(R.string.loading));
		}
	    progressDialog.show();
		mProgressDialog = progressDialog;
	}

	public void hideHud() {
		// Dismisses the dialog opened by showHud, if any; once the fragment is detached its activity may be gone, so only hides it
		if (mProgressDialog != null) {
			if (isAdded()) {
				mProgressDialog.dismiss();
			} else {
				mProgressDialog.hide();
			}
			mProgressDialog = null;
		}
	}

	/**
	 * Builds the same cookie that AddUnitFragment assembles inline. It needs a stored location and
	 * user to be present.
	 */
	public String authCookie() {
		return CookieHelper.getCookie(mPrefHelper.getLocation().apiKey, mPrefHelper.getUser().authToken);
	}
}
