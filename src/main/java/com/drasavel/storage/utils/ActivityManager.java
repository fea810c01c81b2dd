package com.drasavel.storage.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open activities that a new start (sign-in, unit change, move-in) finishes. */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
