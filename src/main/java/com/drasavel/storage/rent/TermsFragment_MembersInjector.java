/*
 * Fills a TermsFragment's injected fields from Dagger providers. create or the constructor keeps
 * one PrefsHelper provider and one LicenseManager provider, and injectMembers asks a provider for
 * a value for each field it sets. The static inject methods set a single field from a provider the
 * caller passes in, with no injector instance needed.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.license.LicenseManager;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;
  private final Provider<LicenseManager> licenseManagerProvider;

  public TermsFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider, Provider<LicenseManager> licenseManagerProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<TermsFragment> create(
      Provider<PrefsHelper> prefsHelperProvider, Provider<LicenseManager> licenseManagerProvider) {
    return new TermsFragment_MembersInjector(prefsHelperProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The PrefsHelper provider is asked twice, here for mPrefHelper and below for prefsHelper. The
    // two fields hold the same object only if that provider returns the same one each time.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.licenseManager = licenseManagerProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectLicenseManager(
      TermsFragment instance, Provider<LicenseManager> licenseManagerProvider) {
    // Each call asks the passed provider again, so calling this twice can leave a different
    // LicenseManager in the field.
    instance.licenseManager = licenseManagerProvider.get();
  }

  public static void injectPrefsHelper(
      TermsFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
