/*
 * Fills a RegisterFragment's dependencies from four providers: PrefsHelper, LicenseManager, the
 * API service and DebugUtils. The PrefsHelper provider feeds two fields, mPrefHelper and
 * prefsHelper, through separate get() calls; the static methods each set one field on a given
 * instance, and none of them touches mPrefHelper.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  /**
   * The PrefsHelper provider is stored once and reused for both PrefsHelper fields.
   */
  public RegisterFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new RegisterFragment_MembersInjector(
        prefsHelperProvider, licenseManagerProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null instance fails here with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPrefHelper is written first and prefsHelper last, each from its own get(); both fields end
    // up set from the same provider.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.licenseManager = licenseManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Sets licenseManager only; no other field changes.
   */
  public static void injectLicenseManager(
      RegisterFragment instance, Provider<LicenseManager> licenseManagerProvider) {
    instance.licenseManager = licenseManagerProvider.get();
  }

  public static void injectApiService(
      RegisterFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      RegisterFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * Writes prefsHelper alone; mPrefHelper keeps whatever it held.
   */
  public static void injectPrefsHelper(
      RegisterFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
