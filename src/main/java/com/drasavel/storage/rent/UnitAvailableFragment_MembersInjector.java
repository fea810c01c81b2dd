/*
 * Fills an UnitAvailableFragment's PrefsHelper, DrasavelApiService and DebugUtils fields from
 * Dagger providers. create or the constructor stores one provider per field, and injectMembers
 * calls each provider once, in field order, assigning each result straight to the fragment. The
 * static methods set apiService or debugUtils alone from a provider the caller passes in;
 * mPrefHelper is set only through injectMembers.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAvailableFragment_MembersInjector
    implements MembersInjector<UnitAvailableFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;
  private final Provider<DrasavelApiService> apiServiceProvider;
  private final Provider<DebugUtils> debugUtilsProvider;

  public UnitAvailableFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<UnitAvailableFragment> create(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new UnitAvailableFragment_MembersInjector(
        mPrefHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(UnitAvailableFragment instance) {
    // A null fragment is rejected before any provider is called, so a failed injection runs no
    // provider get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = mPrefHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectApiService(
      UnitAvailableFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    // get runs on every call, so repeated calls replace the field with whatever the provider
    // returns next.
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      UnitAvailableFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
