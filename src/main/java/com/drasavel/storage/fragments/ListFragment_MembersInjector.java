/*
 * Injects a PrefsHelper into the mPrefHelper field of a ListFragment from a provider held since
 * construction or create. This is the only member it sets. A null fragment makes injectMembers
 * throw NullPointerException; otherwise a single get call supplies the value.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;

  public ListFragment_MembersInjector(Provider<PrefsHelper> mPrefHelperProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
  }

  public static MembersInjector<ListFragment> create(Provider<PrefsHelper> mPrefHelperProvider) {
    return new ListFragment_MembersInjector(mPrefHelperProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = mPrefHelperProvider.get();
  }
}
