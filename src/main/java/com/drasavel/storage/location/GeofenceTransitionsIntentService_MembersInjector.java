/*
 * Dagger members injector that fills the geofence service's public gateManager field from a
 * provider.
 */
package com.drasavel.storage.location;

import com.drasavel.storage.gate.GateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsIntentService_MembersInjector
    implements MembersInjector<GeofenceTransitionsIntentService> {
  private final Provider<GateManager> gateManagerProvider;

  public GeofenceTransitionsIntentService_MembersInjector(Provider<GateManager> gateManagerProvider) {
    this.gateManagerProvider = gateManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionsIntentService> create(
      Provider<GateManager> gateManagerProvider) {
    return new GeofenceTransitionsIntentService_MembersInjector(gateManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionsIntentService instance) {
    // A null instance is rejected with an explicit message instead of failing later at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection, so whether services share one GateManager depends
    // on how that provider is scoped.
    instance.gateManager = gateManagerProvider.get();
  }
}
