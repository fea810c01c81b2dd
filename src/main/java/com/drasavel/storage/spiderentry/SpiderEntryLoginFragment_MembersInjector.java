/*
 * Fills the injectable fields of a SpiderEntryLoginFragment from five Provider instances that are
 * held for the injector's lifetime. The providers are captured once, through the constructor or
 * the static create factory. Each injectMembers call then pulls a value from every provider with
 * get() and writes it straight into the fragment's fields. The static inject methods each set one
 * field from a provider passed in, for callers that fill fields one at a time. Nothing is cached
 * between calls, so what each field receives depends on how each provider behaves.
 */
package com.drasavel.storage.spiderentry;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpiderEntryLoginFragment_MembersInjector
    implements MembersInjector<SpiderEntryLoginFragment> {
  /**
   * Consulted twice per injectMembers call, because two separate fragment fields take a
   * PrefsHelper.
   */
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<FragmentLogicHelper> fragmentLogicHelperProvider;

  public SpiderEntryLoginFragment_MembersInjector(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.fragmentLogicHelperProvider = fragmentLogicHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed only as the MembersInjector
   * interface.
   */
  public static MembersInjector<SpiderEntryLoginFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    return new SpiderEntryLoginFragment_MembersInjector(
        prefsHelperProvider,
        apiServiceProvider,
        debugUtilsProvider,
        storageManagerProvider,
        fragmentLogicHelperProvider);
  }

  @Override
  public void injectMembers(SpiderEntryLoginFragment instance) {
    // Fails fast with a clear message instead of a bare dereference error on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPrefHelper and prefsHelper each get their own get() call, so they hold the same object only
    // if the provider returns one instance on repeated calls.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.storageManager = storageManagerProvider.get();
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails at the field
   * write.
   */
  public static void injectApiService(
      SpiderEntryLoginFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectPrefsHelper(
      SpiderEntryLoginFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectDebugUtils(
      SpiderEntryLoginFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectStorageManager(
      SpiderEntryLoginFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectFragmentLogicHelper(
      SpiderEntryLoginFragment instance,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
  }
}
