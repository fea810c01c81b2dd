/*
 * Fills the dependency fields of an InsuranceFragment from three Dagger providers. Callers build
 * the injector with create or the constructor, then call injectMembers on an existing fragment;
 * each static inject method sets just one field from a provider passed in.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceFragment_MembersInjector implements MembersInjector<InsuranceFragment> {
  /**
   * Supplies both PrefsHelper fields, mPrefHelper and prefsHelper.
   */
  private final Provider<PrefsHelper> prefsHelperProvider;
  private final Provider<DrasavelApiService> mApiServiceProvider;
  private final Provider<DebugUtils> mDebugUtilsProvider;

  public InsuranceFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> mApiServiceProvider,
      Provider<DebugUtils> mDebugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDebugUtilsProvider = mDebugUtilsProvider;
  }

  public static MembersInjector<InsuranceFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> mApiServiceProvider,
      Provider<DebugUtils> mDebugUtilsProvider) {
    return new InsuranceFragment_MembersInjector(
        prefsHelperProvider, mApiServiceProvider, mDebugUtilsProvider);
  }

  @Override
  public void injectMembers(InsuranceFragment instance) {
    // Rejects null before any provider is used, so a null fragment causes no get calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.mApiService = mApiServiceProvider.get();
    instance.mDebugUtils = mDebugUtilsProvider.get();
    // Calls get again instead of reusing the earlier value, so mPrefHelper and prefsHelper hold
    // one object only if this provider returns the same instance on each call.
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Sets only prefsHelper; mPrefHelper has no matching static setter.
   */
  public static void injectPrefsHelper(
      InsuranceFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectMApiService(
      InsuranceFragment instance, Provider<DrasavelApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDebugUtils(
      InsuranceFragment instance, Provider<DebugUtils> mDebugUtilsProvider) {
    instance.mDebugUtils = mDebugUtilsProvider.get();
  }
}
