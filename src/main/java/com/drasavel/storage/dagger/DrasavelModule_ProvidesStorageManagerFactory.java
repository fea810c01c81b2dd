/*
 * Supplies a StorageManager built on PrefsHelper. get() resolves the PrefsHelper provider and
 * passes it to DrasavelModule.providesStorageManager, and create() wraps the constructor.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrasavelModule_ProvidesStorageManagerFactory implements Factory<StorageManager> {
  private final DrasavelModule module;
  private final Provider<PrefsHelper> helperProvider;

  public DrasavelModule_ProvidesStorageManagerFactory(DrasavelModule module,
      Provider<PrefsHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public StorageManager get() {
    return Preconditions.checkNotNull(
        module.providesStorageManager(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorageManager> create(DrasavelModule module,
      Provider<PrefsHelper> helperProvider) {
    return new DrasavelModule_ProvidesStorageManagerFactory(module, helperProvider);
  }
}
