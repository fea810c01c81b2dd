/*
 * Supplies Dagger field injection for GatesHomeActivity: create wraps a GateManager provider, and
 * injectMembers, called on an activity that already exists, sets its gateManager field from that
 * provider.
 */
package com.drasavel.storage.gates;

import com.drasavel.storage.gate.GateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatesHomeActivity_MembersInjector
    implements MembersInjector<GatesHomeActivity> {
  private final Provider<GateManager> gateManagerProvider;

  public GatesHomeActivity_MembersInjector(Provider<GateManager> gateManagerProvider) {
    this.gateManagerProvider = gateManagerProvider;
  }

  public static MembersInjector<GatesHomeActivity> create(
      Provider<GateManager> gateManagerProvider) {
    return new GatesHomeActivity_MembersInjector(gateManagerProvider);
  }

  @Override
  public void injectMembers(GatesHomeActivity instance) {
    // A null target is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gateManager = gateManagerProvider.get();
  }
}
