/*
 * Supplies PrefsHelper, the root of the module's dependency chain. get() resolves the Application
 * from its provider and passes it to DrasavelModule.providesPrefsHelper, and create() wraps the
 * constructor.
 */
package com.drasavel.storage.dagger;

import android.app.Application;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrasavelModule_ProvidesPrefsHelperFactory implements Factory<PrefsHelper> {
  private final DrasavelModule module;
  private final Provider<Application> applicationProvider;

  public DrasavelModule_ProvidesPrefsHelperFactory(DrasavelModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrefsHelper get() {
    return Preconditions.checkNotNull(
        module.providesPrefsHelper(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefsHelper> create(DrasavelModule module,
      Provider<Application> applicationProvider) {
    return new DrasavelModule_ProvidesPrefsHelperFactory(module, applicationProvider);
  }
}
