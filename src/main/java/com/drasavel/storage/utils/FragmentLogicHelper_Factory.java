/*
 * Dagger factory that builds a FragmentLogicHelper from three providers. Each get() asks every
 * provider again, so each call yields a new helper holding whatever instances the providers return
 * at that moment.
 */
package com.drasavel.storage.utils;

import com.drasavel.storage.api.DrasavelApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentLogicHelper_Factory implements Factory<FragmentLogicHelper> {
  /**
   * The providers are kept rather than their values, so resolution waits until get().
   */
  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public FragmentLogicHelper_Factory(
      Provider<DebugUtils> debugUtilsProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.debugUtilsProvider = debugUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public FragmentLogicHelper get() {
    // The argument order must match the constructor: DebugUtils, then the API service, then
    // PrefsHelper.
    return new FragmentLogicHelper(
        debugUtilsProvider.get(), apiServiceProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor and returns the factory as its
   * interface type.
   */
  public static Factory<FragmentLogicHelper> create(
      Provider<DebugUtils> debugUtilsProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new FragmentLogicHelper_Factory(
        debugUtilsProvider, apiServiceProvider, prefsHelperProvider);
  }
}
