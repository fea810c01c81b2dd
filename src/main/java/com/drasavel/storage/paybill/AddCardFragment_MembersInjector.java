/*
 * Fills an AddCardFragment's dependencies: mPrefHelper, declared in its superclass, and the
 * storageManager it declares, each from its own Provider.
 */
package com.drasavel.storage.paybill;

import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardFragment_MembersInjector implements MembersInjector<AddCardFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public AddCardFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<AddCardFragment> create(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new AddCardFragment_MembersInjector(mPrefHelperProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(AddCardFragment instance) {
    // A null instance fails at once with a NullPointerException naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass field first, then the fragment's own, each from a separate get() call.
    instance.mPrefHelper = mPrefHelperProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * Sets only storageManager, leaving mPrefHelper untouched.
   */
  public static void injectStorageManager(
      AddCardFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
