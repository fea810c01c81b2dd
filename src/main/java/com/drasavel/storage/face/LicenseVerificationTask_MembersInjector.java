/*
 * Sets the application field of a LicenseVerificationTask from a provider, either through an
 * injector built by create or through the static helper.
 */
package com.drasavel.storage.face;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LicenseVerificationTask_MembersInjector
    implements MembersInjector<LicenseVerificationTask> {
  private final Provider<Application> applicationProvider;

  public LicenseVerificationTask_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<LicenseVerificationTask> create(
      Provider<Application> applicationProvider) {
    return new LicenseVerificationTask_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(LicenseVerificationTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether tasks share one Application depends on the
    // provider.
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      LicenseVerificationTask instance, Provider<Application> applicationProvider) {
    // Has no null check on the instance, unlike injectMembers.
    instance.application = applicationProvider.get();
  }
}
