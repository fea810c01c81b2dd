/*
 * Fills the dependency fields of a SelectLocationFragment through Dagger's MembersInjector
 * interface. Three providers are stored at construction. injectMembers checks for null and then
 * writes four fields, because the prefs provider supplies both mPrefHelper and mPrefsHelper
 * through separate get() calls. The static inject methods each set one field from a provider the
 * caller supplies.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLocationFragment_MembersInjector
    implements MembersInjector<SelectLocationFragment> {
  /**
   * Read twice in each injectMembers call, once per prefs field.
   */
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DrasavelApiService> mApiServiceProvider;

  private final Provider<DebugUtils> mDebugUtilsProvider;

  public SelectLocationFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> mApiServiceProvider,
      Provider<DebugUtils> mDebugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mDebugUtilsProvider = mDebugUtilsProvider;
  }

  public static MembersInjector<SelectLocationFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> mApiServiceProvider,
      Provider<DebugUtils> mDebugUtilsProvider) {
    return new SelectLocationFragment_MembersInjector(
        prefsHelperProvider, mApiServiceProvider, mDebugUtilsProvider);
  }

  @Override
  public void injectMembers(SelectLocationFragment instance) {
    // Fails fast with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.mPrefsHelper = prefsHelperProvider.get();
    instance.mApiService = mApiServiceProvider.get();
    instance.mDebugUtils = mDebugUtilsProvider.get();
  }

  /**
   * Covers mPrefsHelper only, since mPrefHelper is set just by injectMembers; a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectMPrefsHelper(
      SelectLocationFragment instance, Provider<PrefsHelper> mPrefsHelperProvider) {
    instance.mPrefsHelper = mPrefsHelperProvider.get();
  }

  public static void injectMApiService(
      SelectLocationFragment instance, Provider<DrasavelApiService> mApiServiceProvider) {
    instance.mApiService = mApiServiceProvider.get();
  }

  public static void injectMDebugUtils(
      SelectLocationFragment instance, Provider<DebugUtils> mDebugUtilsProvider) {
    instance.mDebugUtils = mDebugUtilsProvider.get();
  }
}
