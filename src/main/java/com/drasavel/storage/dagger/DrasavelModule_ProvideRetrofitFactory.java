/*
 * Supplies the Retrofit client. get() resolves DebugUtils and hands it to
 * DrasavelModule.provideRetrofit, which uses it to decide on body logging, and create() wraps the
 * constructor.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.utils.DebugUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DrasavelModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DrasavelModule module;
  private final Provider<DebugUtils> debugUtilsProvider;

  public DrasavelModule_ProvideRetrofitFactory(DrasavelModule module,
      Provider<DebugUtils> debugUtilsProvider) {
    this.module = module;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(debugUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(DrasavelModule module,
      Provider<DebugUtils> debugUtilsProvider) {
    return new DrasavelModule_ProvideRetrofitFactory(module, debugUtilsProvider);
  }
}
