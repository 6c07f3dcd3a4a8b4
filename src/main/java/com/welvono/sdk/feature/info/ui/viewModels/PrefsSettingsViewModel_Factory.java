/*
 * Supplies PrefsSettingsViewModel objects to Dagger: get() fetches a CommonPrefs from the stored
 * provider, and newInstance passes it to the view model constructor.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefsSettingsViewModel_Factory implements Factory<PrefsSettingsViewModel> {
  private final Provider<CommonPrefs> prefsProvider;

  private PrefsSettingsViewModel_Factory(Provider<CommonPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PrefsSettingsViewModel get() {
    // Every call returns a new view model, and the CommonPrefs it receives is whatever the
    // provider yields at that moment.
    return newInstance(prefsProvider.get());
  }

  public static PrefsSettingsViewModel_Factory create(Provider<CommonPrefs> prefsProvider) {
    return new PrefsSettingsViewModel_Factory(prefsProvider);
  }

  public static PrefsSettingsViewModel newInstance(CommonPrefs prefs) {
    return new PrefsSettingsViewModel(prefs);
  }
}
