/*
 * Dagger members injector for RentUnitFragment. It keeps four providers from construction and, on
 * injectMembers, asks each one for a value and writes it into the fragment's fields. Each static
 * inject method sets one field from a provider passed in, without the null check that
 * injectMembers makes.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentUnitFragment_MembersInjector implements MembersInjector<RentUnitFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<StorageManager> mStorageManagerProvider;

  /**
   * Keeps the providers without calling them, so building the injector does not build any
   * dependency; values are fetched only when injection runs.
   */
  public RentUnitFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> mStorageManagerProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.mStorageManagerProvider = mStorageManagerProvider;
  }

  public static MembersInjector<RentUnitFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> mStorageManagerProvider) {
    return new RentUnitFragment_MembersInjector(
        prefsHelperProvider,
        apiServiceProvider,
        debugUtilsProvider,
        mStorageManagerProvider);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void injectMembers(RentUnitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PrefsHelper provider is called twice, once for mPrefHelper and once for mPrefsHelper.
    // Each get() may return a fresh instance, so whether both fields hold the same object depends
    // on how that provider is bound.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.mPrefsHelper = prefsHelperProvider.get();
    instance.mStorageManager = mStorageManagerProvider.get();
  }

  /**
   * Sets only apiService. With a null instance, Java evaluates the provider call first and then
   * throws a NullPointerException on the field write.
   */
  public static void injectApiService(
      RentUnitFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      RentUnitFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectMPrefsHelper(
      RentUnitFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.mPrefsHelper = prefsHelperProvider.get();
  }

  public static void injectMStorageManager(
      RentUnitFragment instance, Provider<StorageManager> mStorageManagerProvider) {
    instance.mStorageManager = mStorageManagerProvider.get();
  }
}
