/*
 * Sets four fields on an UpdateUserFragment from three providers, with the PrefsHelper provider
 * serving both mPrefHelper and mPrefsHelper. injectMembers assigns all four fields in one pass.
 * The static inject methods each set a single field from a provider the caller passes in, so they
 * work without an injector instance.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserFragment_MembersInjector implements MembersInjector<UpdateUserFragment> {
  /**
   * This single provider backs two fields, mPrefHelper and mPrefsHelper.
   */
  private final Provider<PrefsHelper> mPrefHelperAndMPrefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  public UpdateUserFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperAndMPrefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.mPrefHelperAndMPrefsHelperProvider = mPrefHelperAndMPrefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<UpdateUserFragment> create(
      Provider<PrefsHelper> mPrefHelperAndMPrefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new UpdateUserFragment_MembersInjector(
        mPrefHelperAndMPrefsHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again for mPrefsHelper below, so the two fields hold the same object only if
    // the provider returns one shared instance; otherwise each gets its own helper.
    instance.mPrefHelper = mPrefHelperAndMPrefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.mPrefsHelper = mPrefHelperAndMPrefsHelperProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException on the field
   * write, after the provider has already been asked for a value.
   */
  public static void injectApiService(
      UpdateUserFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      UpdateUserFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectMPrefsHelper(
      UpdateUserFragment instance, Provider<PrefsHelper> mPrefHelperAndMPrefsHelperProvider) {
    instance.mPrefsHelper = mPrefHelperAndMPrefsHelperProvider.get();
  }
}
