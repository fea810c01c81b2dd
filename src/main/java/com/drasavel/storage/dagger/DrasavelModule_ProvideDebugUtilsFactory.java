/*
 * Supplies DebugUtils to the graph. On each request the PrefsHelper is pulled from its provider
 * and handed to DrasavelModule.provideDebugUtils, and create() just wraps the constructor.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrasavelModule_ProvideDebugUtilsFactory implements Factory<DebugUtils> {
  private final DrasavelModule module;
  private final Provider<PrefsHelper> helperProvider;

  public DrasavelModule_ProvideDebugUtilsFactory(DrasavelModule module,
      Provider<PrefsHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public DebugUtils get() {
    return Preconditions.checkNotNull(
        module.provideDebugUtils(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DebugUtils> create(DrasavelModule module,
      Provider<PrefsHelper> helperProvider) {
    return new DrasavelModule_ProvideDebugUtilsFactory(module, helperProvider);
  }
}
