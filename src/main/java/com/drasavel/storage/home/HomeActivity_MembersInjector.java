/*
 * Fills an existing HomeActivity's gateManager, locationManager and prefsHelper fields from three
 * providers that the injector holds for its lifetime. The constructor or create captures the
 * providers. injectMembers must then run on the activity before any of those fields is read, and
 * it calls get() on every provider each time it runs.
 */
package com.drasavel.storage.home;

import com.drasavel.storage.gate.GateManager;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<GateManager> gateManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public HomeActivity_MembersInjector(
      Provider<GateManager> gateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.gateManagerProvider = gateManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<GateManager> gateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new HomeActivity_MembersInjector(
        gateManagerProvider, locationManagerProvider, prefsHelperProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is rejected before any provider is touched, so no get() call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one, so if a provider throws, the fields after it keep their earlier
    // values.
    instance.gateManager = gateManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
