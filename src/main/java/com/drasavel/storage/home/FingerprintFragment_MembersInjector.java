/*
 * Copies PrefsHelper values from one provider into a FingerprintFragment: injectMembers fills both
 * mPrefHelper and prefsHelper, while the static injectPrefsHelper fills only prefsHelper.
 */
package com.drasavel.storage.home;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintFragment_MembersInjector implements MembersInjector<FingerprintFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  public FingerprintFragment_MembersInjector(Provider<PrefsHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<FingerprintFragment> create(
      Provider<PrefsHelper> prefsHelperProvider) {
    return new FingerprintFragment_MembersInjector(prefsHelperProvider);
  }

  @Override
  public void injectMembers(FingerprintFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = prefsHelperProvider.get();
    // Each field gets its own get() call, so whether both fields share one instance depends on how
    // the provider is scoped.
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Leaves mPrefHelper untouched, so callers that need both fields must use injectMembers.
   */
  public static void injectPrefsHelper(
      FingerprintFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
