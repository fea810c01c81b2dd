/*
 * Dagger members injector that fills RentActivity's prefsHelper field from a PrefsHelper provider.
 * The constructor or create keeps the provider, and injectMembers or the static injectPrefsHelper
 * asks it for a value only at the moment of injection.
 */
package com.drasavel.storage.rent;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentActivity_MembersInjector implements MembersInjector<RentActivity> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  public RentActivity_MembersInjector(Provider<PrefsHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<RentActivity> create(Provider<PrefsHelper> prefsHelperProvider) {
    return new RentActivity_MembersInjector(prefsHelperProvider);
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void injectMembers(RentActivity instance) {
    // Fails fast on a null target before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectPrefsHelper(RentActivity instance,
      Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
