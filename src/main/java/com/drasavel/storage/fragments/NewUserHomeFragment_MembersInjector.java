/*
 * Fills a NewUserHomeFragment's preference and storage dependencies from two providers held by the
 * injector. When injectMembers runs on an existing fragment, it writes a PrefsHelper into the
 * field inherited from BaseFragment and into the fragment's own prefHelper field, then a
 * StorageManager into storageManager.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class NewUserHomeFragment_MembersInjector implements MembersInjector<NewUserHomeFragment> {
  private final Provider<PrefsHelper> prefHelperProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public NewUserHomeFragment_MembersInjector(
      Provider<PrefsHelper> prefHelperProvider, Provider<StorageManager> storageManagerProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<NewUserHomeFragment> create(
      Provider<PrefsHelper> prefHelperProvider, Provider<StorageManager> storageManagerProvider) {
    return new NewUserHomeFragment_MembersInjector(prefHelperProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(NewUserHomeFragment instance) {
    // Rejects null before any provider is queried, so nothing is created for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPrefHelper = prefHelperProvider.get();
    // A separate get call, so prefHelper and the BaseFragment field share one object only if the
    // provider returns a shared instance.
    instance.prefHelper = prefHelperProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }
}
