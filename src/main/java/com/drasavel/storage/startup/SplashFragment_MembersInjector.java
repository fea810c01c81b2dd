/*
 * Fills the dependency fields of an existing SplashFragment from three Dagger providers. The
 * providers are stored when the injector is built, and injectMembers calls them only when it runs,
 * so what each field receives depends on how its provider is scoped. The static inject methods
 * each set one field from a provider the caller passes in.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  public SplashFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are only stored here, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new SplashFragment_MembersInjector(
        prefsHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Failing before any get() call means no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPrefHelper and prefsHelper below both come from prefsHelperProvider through separate get()
    // calls, so they hold the same object only if that provider returns a shared instance.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectApiService(
      SplashFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectPrefsHelper(
      SplashFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectDebugUtils(
      SplashFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
