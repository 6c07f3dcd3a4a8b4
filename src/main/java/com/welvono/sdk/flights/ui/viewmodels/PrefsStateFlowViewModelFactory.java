/*
 * Creates AgentFilterViewModel objects from CommonPrefs and a MutableStateFlow of strings, reading
 * both providers on each get() call.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrefsStateFlowViewModelFactory implements Factory<AgentFilterViewModel> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  /**
   * If this provider returns a flow instance that is also given to other view models, all of them
   * observe and write the same string value through it.
   */
  private final Provider<MutableStateFlow<String>> stateFlowProvider;

  private PrefsStateFlowViewModelFactory(Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.stateFlowProvider = stateFlowProvider;
  }

  @Override
  public AgentFilterViewModel get() {
    return newInstance(commonPrefsProvider.get(), stateFlowProvider.get());
  }

  public static PrefsStateFlowViewModelFactory create(Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    return new PrefsStateFlowViewModelFactory(commonPrefsProvider, stateFlowProvider);
  }

  public static AgentFilterViewModel newInstance(CommonPrefs commonPrefs,
      MutableStateFlow<String> stateFlow) {
    return new AgentFilterViewModel(commonPrefs, stateFlow);
  }
}
