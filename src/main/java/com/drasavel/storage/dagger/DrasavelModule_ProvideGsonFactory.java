/*
 * Supplies the Gson that DrasavelModule provides, calling provideGson on every get() with no
 * caching and failing with a NullPointerException if that method returns null.
 */
package com.drasavel.storage.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrasavelModule_ProvideGsonFactory implements Factory<Gson> {
  private final DrasavelModule module;

  public DrasavelModule_ProvideGsonFactory(DrasavelModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DrasavelModule module) {
    return new DrasavelModule_ProvideGsonFactory(module);
  }
}
