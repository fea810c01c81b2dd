/*
 * Fills a UnitTypesFragment's three injected fields from Dagger providers. create() wraps the
 * providers, and injectMembers() pulls one value from each in field order. The static helpers set
 * apiService or debugUtils alone, for callers that inject one field at a time.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitTypesFragment_MembersInjector implements MembersInjector<UnitTypesFragment> {
  /**
   * Read only by injectMembers; neither static helper takes or uses this provider.
   */
  private final Provider<PrefsHelper> mPrefHelperProvider;
  private final Provider<DrasavelApiService> apiServiceProvider;
  private final Provider<DebugUtils> debugUtilsProvider;

  public UnitTypesFragment_MembersInjector(Provider<PrefsHelper> mPrefHelperProvider, Provider<DrasavelApiService> apiServiceProvider, Provider<DebugUtils> debugUtilsProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<UnitTypesFragment> create(Provider<PrefsHelper> mPrefHelperProvider, Provider<DrasavelApiService> apiServiceProvider, Provider<DebugUtils> debugUtilsProvider) {
    return new UnitTypesFragment_MembersInjector(mPrefHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(UnitTypesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks every provider again, so injecting the same fragment twice may
    // swap its fields for new instances.
    instance.mPrefHelper = mPrefHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectApiService(UnitTypesFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Like injectApiService, this calls get() before the write, so a null instance throws only after
   * the provider has run.
   */
  public static void injectDebugUtils(UnitTypesFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
