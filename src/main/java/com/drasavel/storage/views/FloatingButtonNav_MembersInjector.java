/*
 * Assigns five dependencies into a FloatingButtonNav's fields from providers held since
 * construction. create wraps the constructor. injectMembers rejects null, then asks each provider
 * once per call and writes apiService, debugUtils, mPrefsHelper, storageManager and gateManager in
 * that order. Each static inject method sets a single field from a provider passed in, for callers
 * that fill fields one at a time.
 */
package com.drasavel.storage.views;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatingButtonNav_MembersInjector implements MembersInjector<FloatingButtonNav> {
  /**
   * Every provider is asked for a value on each injection, so whether instances are shared across
   * views depends on how that provider was bound.
   */
  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<PrefsHelper> mPrefsHelperProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GateManager> gateManagerProvider;

  public FloatingButtonNav_MembersInjector(Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider, Provider<PrefsHelper> mPrefsHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GateManager> gateManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.mPrefsHelperProvider = mPrefsHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.gateManagerProvider = gateManagerProvider;
  }

  public static MembersInjector<FloatingButtonNav> create(
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<PrefsHelper> mPrefsHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GateManager> gateManagerProvider) {
    return new FloatingButtonNav_MembersInjector(
        apiServiceProvider,
        debugUtilsProvider,
        mPrefsHelperProvider,
        storageManagerProvider,
        gateManagerProvider);
  }

  @Override
  public void injectMembers(FloatingButtonNav instance) {
    // The null check runs before any provider is called, so a null instance fails without fetching
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These lines write fields of FloatingButtonNav directly, which works because both classes sit
    // in the same package. If a provider throws midway, the fields before it are already set and
    // the later ones stay untouched.
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.mPrefsHelper = mPrefsHelperProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.gateManager = gateManagerProvider.get();
  }

  /**
   * get() is called on each invocation, so repeated calls may install a different instance unless
   * the provider returns a shared one.
   */
  public static void injectApiService(
      FloatingButtonNav instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      FloatingButtonNav instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectMPrefsHelper(
      FloatingButtonNav instance, Provider<PrefsHelper> mPrefsHelperProvider) {
    instance.mPrefsHelper = mPrefsHelperProvider.get();
  }

  public static void injectStorageManager(
      FloatingButtonNav instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
