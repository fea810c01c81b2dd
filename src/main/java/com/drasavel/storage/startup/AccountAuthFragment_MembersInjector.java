/*
 * Fills an AccountAuthFragment's dependency fields from Dagger Providers. The constructor or
 * create stores four providers, and injectMembers later calls get on them and writes each result
 * straight into the fragment's fields. The static inject methods each set a single field from a
 * provider they are given.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthFragment_MembersInjector implements MembersInjector<AccountAuthFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<FragmentLogicHelper> fragmentLogicHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  public AccountAuthFragment_MembersInjector(Provider<PrefsHelper> prefsHelperProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider, Provider<DebugUtils> debugUtilsProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
    this.fragmentLogicHelperProvider = fragmentLogicHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  /**
   * The providers are only stored here, not called, so nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<AccountAuthFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider, Provider<DebugUtils> debugUtilsProvider) {
    return new AccountAuthFragment_MembersInjector(prefsHelperProvider, fragmentLogicHelperProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(AccountAuthFragment instance) {
    // The null check happens before any provider is called, so no dependency is built for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPrefHelper and prefsHelper both come from prefsHelperProvider, but get is called once for
    // each field, so they hold the same object only if that provider returns the same instance.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check: under Java's assignment order, a null instance
   * throws NullPointerException only after the provider's get has run.
   */
  public static void injectFragmentLogicHelper(AccountAuthFragment instance,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
  }

  public static void injectPrefsHelper(AccountAuthFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectApiService(AccountAuthFragment instance,
      Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(AccountAuthFragment instance,
      Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
