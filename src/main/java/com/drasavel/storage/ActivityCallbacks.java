package com.drasavel.storage;

import androidx.fragment.app.Fragment;

/** What a screen's fragments ask of the activity that hosts them. */
public interface ActivityCallbacks {

    void setFragment(Fragment fragment, boolean addToBackStack, String tag);

    void setActionBarTitle(String title, boolean showBack);

    void setActionBarTitle(int titleId, boolean showBack);

    void setFabVisibility(boolean visible);
}
