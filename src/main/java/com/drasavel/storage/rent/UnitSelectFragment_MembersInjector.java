/*
 * Fills a UnitSelectFragment's injected fields from three Dagger providers. create() wraps the
 * providers, and injectMembers() then pulls one value per field and writes it onto the fragment.
 * The static inject methods set a single field on their own, each with its own provider argument.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitSelectFragment_MembersInjector implements MembersInjector<UnitSelectFragment> {
  // Supplies both the inherited mPrefHelper and this fragment's prefsHelper.
  private final Provider<PrefsHelper> mPrefHelperAndPrefsHelperProvider;
  private final Provider<DrasavelApiService> apiServiceProvider;
  private final Provider<DebugUtils> debugUtilsProvider;

  public UnitSelectFragment_MembersInjector(Provider<PrefsHelper> mPrefHelperAndPrefsHelperProvider, Provider<DrasavelApiService> apiServiceProvider, Provider<DebugUtils> debugUtilsProvider) {
    this.mPrefHelperAndPrefsHelperProvider = mPrefHelperAndPrefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<UnitSelectFragment> create(Provider<PrefsHelper> mPrefHelperAndPrefsHelperProvider, Provider<DrasavelApiService> apiServiceProvider, Provider<DebugUtils> debugUtilsProvider) {
    return new UnitSelectFragment_MembersInjector(mPrefHelperAndPrefsHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(UnitSelectFragment instance) {
    // Fails fast before any provider is asked for a value, so a null fragment causes no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same provider is read twice, here and for prefsHelper below; whether both fields get one
    // shared object depends on the binding's scope, since an unscoped Provider may return a new
    // instance per get().
    instance.mPrefHelper = mPrefHelperAndPrefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.prefsHelper = mPrefHelperAndPrefsHelperProvider.get();
  }

  /**
   * Has no null check: for a null instance, apiServiceProvider.get() still runs before the field
   * write throws NullPointerException.
   */
  public static void injectApiService(UnitSelectFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(UnitSelectFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectPrefsHelper(UnitSelectFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
