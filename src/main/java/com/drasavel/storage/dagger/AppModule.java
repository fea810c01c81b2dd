/*
 * Dagger module that gives the graph the Application passed to its constructor, one instance per
 * component through the @Singleton provider.
 */
package com.drasavel.storage.dagger;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
