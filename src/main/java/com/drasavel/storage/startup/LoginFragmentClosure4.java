package com.drasavel.storage.startup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.drasavel.storage.data.User;
import com.drasavel.storage.utils.OneSignalService;

class LoginFragmentClosure4 implements TextView.OnEditorActionListener {
    final LoginFragment loginFragment;

    LoginFragmentClosure4(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            loginFragment.storageManager.clearAsync();

            User user = loginFragment.prefsHelper.getUser();
            if (user != null) {
                OneSignalService.removeUserTag(user.getId());
            }

            boolean seenFirstDialog = loginFragment.prefsHelper.seenFirstDialog();

            loginFragment.prefsHelper.clear();
            if (seenFirstDialog) {
                loginFragment.prefsHelper.setSeenFirstDialogDialog();
            }

            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) loginFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            View focus = loginFragment.getActivity().getCurrentFocus();
            if (focus == null) focus = new View(loginFragment.getActivity());

            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);

            String customerId = view.getText().toString();
            loginFragment.getCustomer(customerId);
        }
        return true;
    }
}
