/*
 * Dagger factory for LicenseManager, held as a single enum constant; every get call builds a new
 * instance.
 */
package com.drasavel.storage.license;

import dagger.internal.Factory;

public enum LicenseManager_Factory implements Factory<LicenseManager> {
  INSTANCE;

  @Override
  public LicenseManager get() {
    return new LicenseManager();
  }

  public static Factory<LicenseManager> create() {
    return INSTANCE;
  }
}
