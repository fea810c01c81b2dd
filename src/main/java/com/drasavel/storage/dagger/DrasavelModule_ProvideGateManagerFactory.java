/*
 * Supplies GateManager, which needs four collaborators: the API service, the location manager, the
 * debug helper and the preferences. Each is held as a provider and only resolved inside get(), so
 * nothing upstream is built until a GateManager is requested. create() wraps the constructor with
 * the same argument order.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrasavelModule_ProvideGateManagerFactory implements Factory<GateManager> {
  private final DrasavelModule module;
  private final Provider<DrasavelApiService> apiServiceProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<DebugUtils> debugUtilsProvider;
  private final Provider<PrefsHelper> prefsHelperProvider;

  /**
   * Callers must pass the providers in this order. The four types all differ, so a swap fails to
   * compile rather than routing a value to the wrong parameter.
   */
  public DrasavelModule_ProvideGateManagerFactory(DrasavelModule module,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public GateManager get() {
    return Preconditions.checkNotNull(
        module.provideGateManager(apiServiceProvider.get(), locationManagerProvider.get(), debugUtilsProvider.get(), prefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GateManager> create(DrasavelModule module,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new DrasavelModule_ProvideGateManagerFactory(module, apiServiceProvider, locationManagerProvider, debugUtilsProvider, prefsHelperProvider);
  }
}
