/*
 * Fills a LocationFinderDialogFragment's location, API and debug fields from three Providers given
 * at construction. Callers get an injector from create or the constructor, then call injectMembers
 * on an existing fragment, which takes one value from each provider and writes it straight into
 * the fragment's fields. The static inject methods set a single field the same way. Nothing is
 * cached here, so every injection asks the providers again.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.api.DrasavelApiService;
import com.drasavel.storage.location.LocationManager;
import com.drasavel.storage.utils.DebugUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class LocationFinderDialogFragment_MembersInjector implements MembersInjector<LocationFinderDialogFragment> {
  /**
   * Providers are kept instead of values, so each injection gets whatever get returns at that
   * moment, a fresh or shared instance depending on the provider.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DrasavelApiService> apiServiceProvider;

  private final Provider<DebugUtils> debugUtilsProvider;

  public LocationFinderDialogFragment_MembersInjector(
      Provider<LocationManager> locationManagerProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.debugUtilsProvider = debugUtilsProvider;
  }

  public static MembersInjector<LocationFinderDialogFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<DrasavelApiService> apiServiceProvider,
      Provider<DebugUtils> debugUtilsProvider) {
    return new LocationFinderDialogFragment_MembersInjector(
        locationManagerProvider, apiServiceProvider, debugUtilsProvider);
  }

  @Override
  public void injectMembers(LocationFinderDialogFragment instance) {
    // Rejects null before any provider is queried, so no dependency is created for an injection
    // that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written by direct access, so they must not be private in the fragment.
    instance.locationManager = locationManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.debugUtils = debugUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws NullPointerException
   * at the assignment.
   */
  public static void injectLocationManager(
      LocationFinderDialogFragment instance, Provider<LocationManager> locationManagerProvider) {
    instance.locationManager = locationManagerProvider.get();
  }

  public static void injectApiService(
      LocationFinderDialogFragment instance, Provider<DrasavelApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDebugUtils(
      LocationFinderDialogFragment instance, Provider<DebugUtils> debugUtilsProvider) {
    instance.debugUtils = debugUtilsProvider.get();
  }
}
