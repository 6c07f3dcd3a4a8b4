/*
 * Supplies PrefsStoreViewModel objects to Dagger: get() fetches a CommonPrefs from the stored
 * provider, and newInstance wraps it in a new view model.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefsStoreViewModel_Factory implements Factory<PrefsStoreViewModel> {
  private final Provider<CommonPrefs> prefsProvider;

  private PrefsStoreViewModel_Factory(Provider<CommonPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PrefsStoreViewModel get() {
    return newInstance(prefsProvider.get());
  }

  public static PrefsStoreViewModel_Factory create(Provider<CommonPrefs> prefsProvider) {
    return new PrefsStoreViewModel_Factory(prefsProvider);
  }

  /**
   * Static, so a caller that already holds a CommonPrefs can build the view model without creating
   * a factory.
   */
  public static PrefsStoreViewModel newInstance(CommonPrefs prefs) {
    return new PrefsStoreViewModel(prefs);
  }
}
