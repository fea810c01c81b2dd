/*
 * Assigns six dependency fields of an existing StartupActivity, each from its own Dagger provider.
 * The constructor or create only stores the providers. injectMembers calls them one at a time and
 * writes each result straight into the activity, so the fields must be visible from this package.
 * The static inject methods set three of those fields one by one, using a provider the caller
 * passes in.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<PrefsHelper> mPrefsHelperProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GateManager> gateManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  public StartupActivity_MembersInjector(
      Provider<PrefsHelper> mPrefsHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GateManager> gateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<DrasavelApiService> apiServiceProvider) {
    this.mPrefsHelperProvider = mPrefsHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.gateManagerProvider = gateManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Returns a new injector that wraps the six providers unchanged; no provider is called at this
   * point.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<PrefsHelper> mPrefsHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GateManager> gateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<DrasavelApiService> apiServiceProvider) {
    return new StartupActivity_MembersInjector(
        mPrefsHelperProvider,
        storageManagerProvider,
        gateManagerProvider,
        locationManagerProvider,
        debugUtilsProvider,
        apiServiceProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // Rejecting null up front means no provider runs and no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, each right after its get() returns. If one provider throws,
    // the fields before it are already assigned and the fields after it keep their previous
    // values.
    instance.mPrefsHelper = mPrefsHelperProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.gateManager = gateManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets only mPrefsHelper and leaves every other field alone, so a caller using these
   * single-field methods must set each field it needs itself.
   */
  public static void injectMPrefsHelper(
      StartupActivity instance, Provider<PrefsHelper> mPrefsHelperProvider) {
    instance.mPrefsHelper = mPrefsHelperProvider.get();
  }

  public static void injectDebugUtils(
      StartupActivity instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectApiService(
      StartupActivity instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
