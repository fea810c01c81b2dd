/*
 * Builds the dependency component once at process start and keeps it in a static field for
 * injected classes to fetch, then starts the Branch and OneSignal libraries.
 */
package com.drasavel.storage;

import android.app.Application;

import com.drasavel.storage.dagger.AppModule;
import com.drasavel.storage.dagger.DaggerDrasavelComponent;
import com.drasavel.storage.dagger.DrasavelComponent;
import com.onesignal.OneSignal;

import io.branch.referral.Branch;

public class App extends Application {

    private static DrasavelComponent appComponent;

    /**
     * Null until onCreate has assigned it.
     */
    public static DrasavelComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerDrasavelComponent.builder()
                .appModule(new AppModule(this))
                .build();
        Branch.getAutoInstance(this);
        OneSignal.startInit(this).init();
    }
}
