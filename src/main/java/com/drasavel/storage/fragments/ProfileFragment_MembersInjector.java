/*
 * Fills a ProfileFragment's preferences helper, storage manager and gate manager fields from three
 * providers held since construction. Callers build the injector through create or the constructor,
 * then call injectMembers on each fragment instance. Each call asks every provider again, so
 * whether fragments share objects depends on how those providers are bound.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PrefsHelper> prefHelperProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<GateManager> gateManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<PrefsHelper> prefHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GateManager> gateManagerProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.gateManagerProvider = gateManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PrefsHelper> prefHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<GateManager> gateManagerProvider) {
    return new ProfileFragment_MembersInjector(
        prefHelperProvider, storageManagerProvider, gateManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order; if a provider throws here, earlier fields stay set and later
    // ones keep their previous values.
    instance.prefHelper = prefHelperProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.gateManager = gateManagerProvider.get();
  }
}
