/*
 * Wires the app's shared services. A preferences wrapper built from the Application sits at the
 * root, and the storage, debug and location helpers are built on it. The gate manager combines the
 * API client, location manager, debug helper and preferences. The Retrofit client reads the debug
 * flag once, when first built, to decide on body logging, and the API service is created from that
 * Retrofit instance. Every provider is @Singleton, so each object is made once per component and
 * shared.
 */
package com.drasavel.storage.dagger;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.BooleanAsIntTypeAdapter;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class DrasavelModule {

    @Provides @Singleton
    PrefsHelper providesPrefsHelper(Application application) {
        return new PrefsHelper(application);
    }

    @Provides @Singleton
    StorageManager providesStorageManager(PrefsHelper prefsHelper) {
        return new StorageManager(prefsHelper);
    }

    @Provides @Singleton
    DebugUtils provideDebugUtils(PrefsHelper prefsHelper) {
        return new DebugUtils(prefsHelper);
    }

    @Provides @Singleton
    LocationManager provideLocationManager(PrefsHelper prefsHelper) {
        return new LocationManager(prefsHelper);
    }

    @Provides @Singleton
    GateManager provideGateManager(DrasavelApiService drasavelApiService,
                                   LocationManager locationManager, DebugUtils debugUtils,
                                   PrefsHelper prefsHelper) {
        return new GateManager(drasavelApiService, locationManager, debugUtils, prefsHelper);
    }

    /**
     * Plain Gson with no custom adapters. It is separate from the Gson inside the Retrofit
     * converter, so it does not use BooleanAsIntTypeAdapter.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(DebugUtils debugUtils) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        // in debug mode, add an interceptor to log the request/response body
        if (debugUtils.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient.networkInterceptors().add(logging);
        }

        // httpclient client tuning
        okHttpClient.connectTimeout(1, TimeUnit.MINUTES);
        okHttpClient.readTimeout(1, TimeUnit.MINUTES);
        okHttpClient.writeTimeout(1, TimeUnit.MINUTES);
        // With retries off, a dropped connection reaches the caller as an IOException instead of
        // being retried. Before that, each of connect, read and write may wait up to one minute.
        okHttpClient.retryOnConnectionFailure(false);

        final GsonBuilder gsonBuilder = new GsonBuilder();
        // This is a type hierarchy adapter, so Boolean values and any subtypes are read and
        // written through BooleanAsIntTypeAdapter in every request and response body.
        gsonBuilder.registerTypeHierarchyAdapter(Boolean.class, BooleanAsIntTypeAdapter.INSTANCE);

        return new Retrofit.Builder()
                .baseUrl("https://www.noop.com")
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build();
    }

    @Provides
    @Singleton
    DrasavelApiService provideDrasavelApiService(Retrofit retrofit) {
        return retrofit.create(DrasavelApiService.class);
    }
}
