/*
 * Performs Dagger field injection for PayUnitFragment. The four providers are kept from
 * construction, via the constructor or create, and injectMembers asks each in turn for a value and
 * writes the results onto an existing fragment. That makes five fields in all, because the
 * PrefsHelper provider fills both mPrefHelper and prefsHelper. The static inject methods each set
 * one field from a provider the caller supplies.
 */
package com.drasavel.storage.gates;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayUnitFragment_MembersInjector
    implements MembersInjector<PayUnitFragment> {
  /**
   * Read twice per injectMembers call; the two fields hold one shared object only if this
   * provider's get() returns the same instance each time.
   */
  private final Provider<PrefsHelper> prefsHelperProvider;
  private final Provider<StorageManager> storageManagerProvider;
  private final Provider<DrasavelApiService> apiServiceProvider;
  private final Provider<DebugUtils> debugUtilsProvider;

  public PayUnitFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<PayUnitFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new PayUnitFragment_MembersInjector(prefsHelperProvider, storageManagerProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(PayUnitFragment instance) {
    // The check runs before any provider is called, so a null target triggers no get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * These helpers skip the null check and call get() on their own argument, so they can set one
   * field independently of injectMembers and the stored providers.
   */
  public static void injectStorageManager(
      PayUnitFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectPrefsHelper(PayUnitFragment instance,
      Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectApiService(
      PayUnitFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(PayUnitFragment instance,
      Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
