/*
 * Builds SearchAirportsViewModel objects from a Context, flight preferences, an
 * AirportItemsBuilder, an airport list use case and an airport search use case. create stores one
 * provider for each. get() resolves all five in that order, and newInstance forwards them by
 * position to the constructor, producing a new view model per call.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;

import airports.AirportListUseCase;
import airports.SearchAirportsUseCase;

import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextPrefsBuilderFactory implements Factory<SearchAirportsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<AirportItemsBuilder> airportItemsBuilderProvider;

  private final Provider<AirportListUseCase> airportListUseCaseProvider;

  private final Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider;

  /**
   * Private so that create is the only way in. The five parameters follow the same order as in
   * get() and newInstance, and a change to one must be mirrored in the others.
   */
  private ContextPrefsBuilderFactory(Provider<Context> contextProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<AirportItemsBuilder> airportItemsBuilderProvider, Provider<AirportListUseCase> airportListUseCaseProvider,
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.airportItemsBuilderProvider = airportItemsBuilderProvider;
    this.airportListUseCaseProvider = airportListUseCaseProvider;
    this.searchAirportsUseCaseProvider = searchAirportsUseCaseProvider;
  }

  @Override
  public SearchAirportsViewModel get() {
    // Five provider lookups happen before construction. If any of them throws, no view model is
    // created.
    return newInstance(contextProvider.get(), flightsPrefsProvider.get(), airportItemsBuilderProvider.get(), airportListUseCaseProvider.get(), searchAirportsUseCaseProvider.get());
  }

  public static ContextPrefsBuilderFactory create(Provider<Context> contextProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<AirportItemsBuilder> airportItemsBuilderProvider, Provider<AirportListUseCase> airportListUseCaseProvider,
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    return new ContextPrefsBuilderFactory(contextProvider, flightsPrefsProvider, airportItemsBuilderProvider, airportListUseCaseProvider, searchAirportsUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the five dependencies. The values reach
   * the constructor without any checks.
   */
  public static SearchAirportsViewModel newInstance(Context context,
      FlightsPreferences flightsPreferences, AirportItemsBuilder airportItemsBuilder, AirportListUseCase airportListUseCase,
      SearchAirportsUseCase searchAirportsUseCase) {
    return new SearchAirportsViewModel(context, flightsPreferences, airportItemsBuilder, airportListUseCase, searchAirportsUseCase);
  }
}
