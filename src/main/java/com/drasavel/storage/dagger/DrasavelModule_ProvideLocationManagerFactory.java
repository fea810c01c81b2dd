/*
 * Supplies LocationManager from a PrefsHelper. get() resolves the PrefsHelper provider and passes
 * it to DrasavelModule.provideLocationManager, and create() wraps the constructor.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrasavelModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final DrasavelModule module;
  private final Provider<PrefsHelper> helperProvider;

  public DrasavelModule_ProvideLocationManagerFactory(DrasavelModule module,
      Provider<PrefsHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(DrasavelModule module,
      Provider<PrefsHelper> helperProvider) {
    return new DrasavelModule_ProvideLocationManagerFactory(module, helperProvider);
  }
}
