/*
 * Fills the dependency fields of an AddUnitFragment from three providers handed in through the
 * constructor or create. injectMembers rejects a null fragment, then pulls a value for each field
 * it sets, asking the prefs provider twice: once for mPrefHelper and once for prefsHelper. The
 * static inject methods each set a single field from the provider passed to them and need no
 * injector instance.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUnitFragment_MembersInjector implements MembersInjector<AddUnitFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  public AddUnitFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<AddUnitFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new AddUnitFragment_MembersInjector(
        prefsHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  /**
   * get is called separately for mPrefHelper and prefsHelper, so the two fields hold the same
   * object only if the provider returns the same instance on both calls.
   */
  @Override
  public void injectMembers(AddUnitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Each static helper writes only its own field and leaves the fragment's other members
   * untouched.
   */
  public static void injectApiService(
      AddUnitFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      AddUnitFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectPrefsHelper(
      AddUnitFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
