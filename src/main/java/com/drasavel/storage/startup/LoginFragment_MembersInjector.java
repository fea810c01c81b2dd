/*
 * Fills the dependency fields of a LoginFragment through Dagger's MembersInjector interface. The
 * constructor, usually reached through create, stores five providers. injectMembers draws a value
 * from each provider and assigns it to the matching field, reading the prefs provider twice to
 * fill both mPrefHelper and prefsHelper. The static inject methods let a caller set a single field
 * from any provider, outside a full injection.
 */
package com.drasavel.storage.startup;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.FragmentLogicHelper;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<FragmentLogicHelper> fragmentLogicHelperProvider;

  public LoginFragment_MembersInjector(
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
   * Static factory that only forwards to the constructor, which maps each parameter to the field
   * of the same name.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    return new LoginFragment_MembersInjector(
        prefsHelperProvider,
        apiServiceProvider,
        debugUtilsProvider,
        storageManagerProvider,
        fragmentLogicHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Checked before any get() call, so a null fragment causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Two separate get() calls on the same provider; whether mPrefHelper and prefsHelper end up as
    // one object depends on how PrefsHelper is provided.
    instance.mPrefHelper = prefsHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    // Of the three injectors here, only this one supplies a StorageManager.
    instance.storageManager = storageManagerProvider.get();
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
  }

  public static void injectApiService(
      LoginFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectPrefsHelper(
      LoginFragment instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }

  public static void injectDebugUtils(
      LoginFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * Like the other static helpers, this writes one field with no null check, so a null instance
   * fails at the assignment.
   */
  public static void injectStorageManager(
      LoginFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }

  public static void injectFragmentLogicHelper(
      LoginFragment instance, Provider<FragmentLogicHelper> fragmentLogicHelperProvider) {
    instance.fragmentLogicHelper = fragmentLogicHelperProvider.get();
  }
}
