/*
 * Fills the prefsHelper field of a OneSignalNotificationExtender from a Provider, which works
 * because that field is package-private and this class shares its package.
 */
package com.drasavel.storage.onesignal;

import com.drasavel.storage.utils.PrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSignalNotificationExtender_MembersInjector
    implements MembersInjector<OneSignalNotificationExtender> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  public OneSignalNotificationExtender_MembersInjector(Provider<PrefsHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<OneSignalNotificationExtender> create(
      Provider<PrefsHelper> prefsHelperProvider) {
    return new OneSignalNotificationExtender_MembersInjector(prefsHelperProvider);
  }

  @Override
  public void injectMembers(OneSignalNotificationExtender instance) {
    // A null instance fails with an explicit NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Static form of the same assignment for one instance, without the null check.
   */
  public static void injectPrefsHelper(
      OneSignalNotificationExtender instance, Provider<PrefsHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
