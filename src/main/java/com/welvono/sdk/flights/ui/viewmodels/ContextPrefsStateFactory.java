/*
 * Builds FilterAirportsViewModel objects from a Context, CommonPrefs and a string
 * MutableStateFlow. All three providers are resolved only when get() runs, and construction goes
 * through newInstance.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContextPrefsStateFactory implements Factory<FilterAirportsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> stateFlowProvider;

  /**
   * The private constructor keeps create as the only way to obtain the factory. The argument order
   * context, prefs, flow matches get() and newInstance.
   */
  private ContextPrefsStateFactory(Provider<Context> contextProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.stateFlowProvider = stateFlowProvider;
  }

  @Override
  public FilterAirportsViewModel get() {
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), stateFlowProvider.get());
  }

  public static ContextPrefsStateFactory create(Provider<Context> contextProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    return new ContextPrefsStateFactory(contextProvider, commonPrefsProvider, stateFlowProvider);
  }

  /**
   * Direct path that skips the providers. The three arguments go to the constructor unchanged and
   * unchecked.
   */
  public static FilterAirportsViewModel newInstance(Context context, CommonPrefs commonPrefs,
      MutableStateFlow<String> stateFlow) {
    return new FilterAirportsViewModel(context, commonPrefs, stateFlow);
  }
}
