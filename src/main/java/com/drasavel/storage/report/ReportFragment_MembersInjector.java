/*
 * Fills a ReportFragment's dependencies from four providers: mPrefHelper from its superclass, plus
 * apiService, debugUtils and gson. injectMembers writes all four after rejecting a null instance;
 * each static method writes one of the last three on a given instance.
 */
package com.drasavel.storage.report;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  /**
   * Any Provider<Gson> fits; Dagger's Factory extends Provider, so
   * DrasavelModule_ProvideGsonFactory is one such source.
   */
  private final Provider<Gson> gsonProvider;

  public ReportFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<Gson> gsonProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same four providers as the constructor, in the same order.
   */
  public static MembersInjector<ReportFragment> create(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<Gson> gsonProvider) {
    return new ReportFragment_MembersInjector(
        mPrefHelperProvider, apiServiceProvider, debugUtilsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // Fails before writing anything, so no partly injected fragment results.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = mPrefHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    // If the provider is a DrasavelModule_ProvideGsonFactory, each call runs provideGson again.
    instance.gson = gsonProvider.get();
  }

  public static void injectApiService(
      ReportFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      ReportFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * Replaces only gson, leaving the other three fields as they were.
   */
  public static void injectGson(ReportFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
