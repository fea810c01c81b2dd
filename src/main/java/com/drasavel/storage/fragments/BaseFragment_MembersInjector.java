/*
 * Injects the single PrefsHelper dependency into a BaseFragment, using the provider passed to the
 * constructor or to create. injectMembers throws NullPointerException for a null fragment before
 * any field is written, then assigns mPrefHelper from one provider get call.
 */
package com.drasavel.storage.fragments;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<PrefsHelper> mPrefHelperProvider;

  public BaseFragment_MembersInjector(Provider<PrefsHelper> mPrefHelperProvider) {
    this.mPrefHelperProvider = mPrefHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<PrefsHelper> mPrefHelperProvider) {
    return new BaseFragment_MembersInjector(mPrefHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefHelper = mPrefHelperProvider.get();
  }
}
