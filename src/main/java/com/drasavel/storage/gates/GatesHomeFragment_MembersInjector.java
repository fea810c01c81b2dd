/*
 * Performs Dagger field injection for GatesHomeFragment, filling fields it declares and fields
 * inherited from BaseFragment. The five providers are stored at construction, through the
 * constructor or create, and injectMembers takes one value from each and writes them in a fixed
 * order onto an existing fragment. The two static helpers each set a single field from a provider
 * passed in per call, bypassing the stored providers.
 */
package com.drasavel.storage.gates;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.fragments.BaseFragment;
import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.DebugUtils;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatesHomeFragment_MembersInjector
    implements MembersInjector<GatesHomeFragment> {
  /**
   * Feeds both the BaseFragment copy of mPrefHelper and the one reached through GatesHomeFragment,
   * so its get() is called twice per injection.
   */
  private final Provider<PrefsHelper> mPrefHelperProvider;
  private final Provider<DrasavelApiService> apiServiceProvider;
  private final Provider<DebugUtils> debugUtilsProvider;
  private final Provider<GateManager> gateManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;

  public GatesHomeFragment_MembersInjector(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<GateManager> gateManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
    this.gateManagerProvider = gateManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<GatesHomeFragment> create(
      Provider<PrefsHelper> mPrefHelperProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider,
      Provider<GateManager> gateManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GatesHomeFragment_MembersInjector(mPrefHelperProvider, apiServiceProvider, debugUtilsProvider, gateManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(GatesHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPrefHelper = mPrefHelperProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
    // Resolved through GatesHomeFragment's own type, whereas the cast above targets the field as
    // BaseFragment declares it; each write makes its own get() call.
    instance.mPrefHelper = mPrefHelperProvider.get();
    instance.gateManager = gateManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }

  /**
   * Unlike injectMembers, no null check is made here, so a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectApiService(
      GatesHomeFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(GatesHomeFragment instance,
      Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
