/*
 * Supplies the Retrofit-backed API service. get() takes a Retrofit from its provider and asks
 * DrasavelModule to create the interface proxy, and create() wraps the constructor.
 */
package com.drasavel.storage.dagger;

import com.drasavel.storage.api.DrasavelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DrasavelModule_ProvideDrasavelApiServiceFactory implements Factory<DrasavelApiService> {
  private final DrasavelModule module;
  private final Provider<Retrofit> retrofitProvider;

  public DrasavelModule_ProvideDrasavelApiServiceFactory(DrasavelModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrasavelApiService get() {
    return Preconditions.checkNotNull(
        module.provideDrasavelApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DrasavelApiService> create(DrasavelModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DrasavelModule_ProvideDrasavelApiServiceFactory(module, retrofitProvider);
  }
}
