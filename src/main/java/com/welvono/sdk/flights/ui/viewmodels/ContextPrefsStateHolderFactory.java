/*
 * Produces FilterAirlinesViewModel instances from a Context, CommonPrefs and a string
 * MutableStateFlow. get() resolves the three providers per call, and newInstance runs the
 * constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Takes the same three dependency types as ContextPrefsStateFactory but yields a
 * FilterAirlinesViewModel instead of a FilterAirportsViewModel. The two factories are therefore
 * not interchangeable despite identical fields.
 */
public final class ContextPrefsStateHolderFactory implements Factory<FilterAirlinesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<MutableStateFlow<String>> stateFlowProvider;

  private ContextPrefsStateHolderFactory(Provider<Context> contextProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    this.contextProvider = contextProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.stateFlowProvider = stateFlowProvider;
  }

  @Override
  public FilterAirlinesViewModel get() {
    // Each call resolves the providers again and returns a fresh view model; the factory caches
    // nothing.
    return newInstance(contextProvider.get(), commonPrefsProvider.get(), stateFlowProvider.get());
  }

  public static ContextPrefsStateHolderFactory create(Provider<Context> contextProvider,
      Provider<CommonPrefs> commonPrefsProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    return new ContextPrefsStateHolderFactory(contextProvider, commonPrefsProvider, stateFlowProvider);
  }

  public static FilterAirlinesViewModel newInstance(Context context, CommonPrefs commonPrefs,
      MutableStateFlow<String> stateFlow) {
    return new FilterAirlinesViewModel(context, commonPrefs, stateFlow);
  }
}
