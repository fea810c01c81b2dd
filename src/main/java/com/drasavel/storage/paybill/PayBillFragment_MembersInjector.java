/*
 * Fills a PayBillFragment's four dependencies from providers: mPrefHelper from its superclass and
 * the apiService, debugUtils and storageManager it declares. injectMembers sets all four in order;
 * the static methods each set one of the fragment's own fields on a given instance.
 */
package com.drasavel.storage.paybill;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;
import com.drasavel.storage.utils.StorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayBillFragment_MembersInjector implements MembersInjector<PayBillFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Holds providers, not instances; nothing is fetched until injectMembers or a static injector
   * calls get().
   */
  public PayBillFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<PayBillFragment> create(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new PayBillFragment_MembersInjector(
        mPrefHelperProvider, apiServiceProvider, debugUtilsProvider, storageManagerProvider);
  }

  @Override
  public void injectMembers(PayBillFragment instance) {
    // Rejects a null instance with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call; whether those calls share one object depends on how the
    // provider is bound.
    instance.mPrefHelper = mPrefHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    instance.storageManager = storageManagerProvider.get();
  }

  /**
   * These leave mPrefHelper alone; only injectMembers sets it.
   */
  public static void injectApiService(
      PayBillFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      PayBillFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }

  public static void injectStorageManager(
      PayBillFragment instance, Provider<StorageManager> storageManagerProvider) {
    instance.storageManager = storageManagerProvider.get();
  }
}
