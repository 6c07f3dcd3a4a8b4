/*
 * Creates AirportSelectionViewModel objects from CommonPrefs and a string MutableStateFlow,
 * resolving both providers each time get() is called.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrefsStateFactory implements Factory<AirportSelectionViewModel> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> stateFlowProvider;

  private PrefsStateFactory(Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.stateFlowProvider = stateFlowProvider;
  }

  @Override
  public AirportSelectionViewModel get() {
    // There is no caching: two get() calls produce two view models, even when the providers return
    // the same prefs and flow.
    return newInstance(commonPrefsProvider.get(), stateFlowProvider.get());
  }

  public static PrefsStateFactory create(Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    return new PrefsStateFactory(commonPrefsProvider, stateFlowProvider);
  }

  public static AirportSelectionViewModel newInstance(CommonPrefs commonPrefs,
      MutableStateFlow<String> stateFlow) {
    return new AirportSelectionViewModel(commonPrefs, stateFlow);
  }
}
