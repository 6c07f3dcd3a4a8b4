/*
 * Produces FlightsSearchViewModel2 objects (the search form view model) from flight preferences,
 * the geo-IP use case and an airport search use case. create captures the three providers, get() resolves them at request
 * time, and newInstance calls the constructor directly. No view model exists until get() or
 * newInstance is invoked.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import airports.SearchAirportsUseCase;
import airports.GeoIPUseCase;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightsPrefsViewModelFactory implements Factory<FlightsSearchViewModel2> {
  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<GeoIPUseCase> geoIPUseCaseProvider;

  private final Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider;

  private FlightsPrefsViewModelFactory(Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<GeoIPUseCase> geoIPUseCaseProvider,
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.geoIPUseCaseProvider = geoIPUseCaseProvider;
    this.searchAirportsUseCaseProvider = searchAirportsUseCaseProvider;
  }

  @Override
  public FlightsSearchViewModel2 get() {
    // Every call builds a new FlightsSearchViewModel2. Only the providers decide whether the three
    // dependencies are shared between view models built from different calls, since the factory
    // itself keeps no instances.
    return newInstance(flightsPrefsProvider.get(), geoIPUseCaseProvider.get(), searchAirportsUseCaseProvider.get());
  }

  public static FlightsPrefsViewModelFactory create(
      Provider<FlightsPreferences> flightsPrefsProvider, Provider<GeoIPUseCase> geoIPUseCaseProvider,
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    return new FlightsPrefsViewModelFactory(flightsPrefsProvider, geoIPUseCaseProvider, searchAirportsUseCaseProvider);
  }

  public static FlightsSearchViewModel2 newInstance(FlightsPreferences flightsPreferences,
      GeoIPUseCase geoIPUseCase, SearchAirportsUseCase searchAirportsUseCase) {
    return new FlightsSearchViewModel2(flightsPreferences, geoIPUseCase, searchAirportsUseCase);
  }
}
