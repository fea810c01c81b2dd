/*
 * Fills the dependency fields of a UnitDetailFragment from Dagger Provider objects. The
 * constructor or create stores four providers, and injectMembers later calls get() on each one and
 * writes the results into the fragment's fields. Each static inject method sets one field from a
 * provider passed in at the call. Nothing is fetched until injection runs, so every injection asks
 * the providers anew.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitDetailFragment_MembersInjector implements MembersInjector<UnitDetailFragment> {
  /**
   * Feeds both the mPrefHelper and prefsHelper fields of the fragment.
   */
  private final Provider<PrefsHelper> mPrefHelperAndPrefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public UnitDetailFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperAndPrefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.mPrefHelperAndPrefsHelperProvider = mPrefHelperAndPrefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<UnitDetailFragment> create(
      Provider<PrefsHelper> mPrefHelperAndPrefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new UnitDetailFragment_MembersInjector(
        mPrefHelperAndPrefsHelperProvider, apiServiceProvider, debugUtilsProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(UnitDetailFragment instance) {
    // Rejects null before any provider is called, so no get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = mPrefHelperAndPrefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    // Calls get() a second time rather than reusing the value given to mPrefHelper, so the two
    // fields hold the same object only if this provider returns one shared instance.
    instance.prefsHelper = mPrefHelperAndPrefsHelperProvider.get();
    instance.licenseManager = licenseManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check, so a null instance fails at the
   * field write only after get() has already run.
   */
  public static void injectApiService(UnitDetailFragment instance,
      Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(UnitDetailFragment instance,
      Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectPrefsHelper(UnitDetailFragment instance,
      Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectLicenseManager(UnitDetailFragment instance,
      Provider<LicenseManager> licenseManagerProvider) {
    instance.licenseManager = licenseManagerProvider.get();
  }
}
