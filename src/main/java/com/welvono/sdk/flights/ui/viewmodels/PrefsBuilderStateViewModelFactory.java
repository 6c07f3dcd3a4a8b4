/*
 * Assembles SellersViewModel from common preferences, flight preferences, a
 * SettingsItemsBuilder and a MutableStateFlow of strings. create stores the four providers. get()
 * resolves them in that order, and newInstance forwards them to the constructor in the same order.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.builders.SettingsItemsBuilder;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrefsBuilderStateViewModelFactory implements Factory<SellersViewModel> {
  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<SettingsItemsBuilder> itemsBuilderProvider;

  /**
   * Provides the string state flow. It is obtained from the provider on every get(), so each view
   * model receives whatever flow instance the binding yields at that moment.
   */
  private final Provider<MutableStateFlow<String>> stateFlowProvider;

  private PrefsBuilderStateViewModelFactory(Provider<CommonPrefs> commonPrefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<SettingsItemsBuilder> itemsBuilderProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.stateFlowProvider = stateFlowProvider;
  }

  @Override
  public SellersViewModel get() {
    // Each of the four providers is queried exactly once per call, in declaration order. A view
    // model therefore never mixes values from two resolutions, and an exception from any provider
    // stops construction.
    return newInstance(commonPrefsProvider.get(), flightsPrefsProvider.get(), itemsBuilderProvider.get(), stateFlowProvider.get());
  }

  public static PrefsBuilderStateViewModelFactory create(
      Provider<CommonPrefs> commonPrefsProvider, Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<SettingsItemsBuilder> itemsBuilderProvider,
      Provider<MutableStateFlow<String>> stateFlowProvider) {
    return new PrefsBuilderStateViewModelFactory(commonPrefsProvider, flightsPrefsProvider, itemsBuilderProvider, stateFlowProvider);
  }

  public static SellersViewModel newInstance(CommonPrefs commonPrefs,
      FlightsPreferences flightsPreferences, SettingsItemsBuilder itemsBuilder,
      MutableStateFlow<String> stateFlow) {
    return new SellersViewModel(commonPrefs, flightsPreferences, itemsBuilder, stateFlow);
  }
}
