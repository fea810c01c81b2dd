/*
 * Fills the dependency fields of a LocationLoginFragment through Dagger's MembersInjector
 * interface. The constructor, or create, stores four providers; injectMembers then asks each
 * provider for a value and writes it into the fragment's fields. Each static inject method sets
 * one field from a provider the caller passes in. The prefs provider feeds two fields, mPrefHelper
 * and prefsHelper, with a separate get() call for each.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationLoginFragment_MembersInjector
    implements MembersInjector<LocationLoginFragment> {
  /**
   * Read twice per injection, once for mPrefHelper and once for prefsHelper.
   */
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<FragmentLogicHelper> fragmentLogicHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  public LocationLoginFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.fragmentLogicHelperProvider = fragmentLogicHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<LocationLoginFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new LocationLoginFragment_MembersInjector(
        prefsHelperProvider, fragmentLogicHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(LocationLoginFragment instance) {
    // Rejects null up front with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another, so if a provider throws, the fields set before it keep
    // their new values and the rest stay as they were.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * Sets only fragmentLogicHelper; a null instance throws NullPointerException at the assignment,
   * without the message injectMembers gives.
   */
  public static void injectFragmentLogicHelper(
      LocationLoginFragment instance, Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
  }

  public static void injectPrefsHelper(
      LocationLoginFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectApiService(
      LocationLoginFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      LocationLoginFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
