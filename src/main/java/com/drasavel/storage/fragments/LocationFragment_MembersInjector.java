/*
 * Gives a LocationFragment the PrefsHelper from the provider held by this injector; injectMembers
 * runs on a fragment that already exists and fills its preference field.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;

  public LocationFragment_MembersInjector(Provider<PrefsHelper> mPrefHelperProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
  }

  public static MembersInjector<LocationFragment> create(Provider<PrefsHelper> mPrefHelperProvider) {
    return new LocationFragment_MembersInjector(mPrefHelperProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).mPrefHelper = mPrefHelperProvider.get();
    // get is called a second time instead of reusing the first value, so this field and the one
    // set through the BaseFragment cast hold the same object only if the provider returns a shared
    // instance.
    instance.mPrefHelper = mPrefHelperProvider.get();
  }
}
