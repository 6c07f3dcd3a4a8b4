/*
 * Produces SearchFormViewModel objects from flight preferences, a search form use case and an
 * airport search use case. create captures the three providers, get() resolves them at request
 * time, and newInstance calls the constructor directly. No view model exists until get() or
 * newInstance is invoked.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import airports.SearchAirportsUseCase;
import airports.SearchFormUseCase;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightsPrefsViewModelFactory implements Factory<SearchFormViewModel> {
  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<SearchFormUseCase> searchFormUseCaseProvider;

  private final Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider;

  private FlightsPrefsViewModelFactory(Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<SearchFormUseCase> searchFormUseCaseProvider,
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.searchFormUseCaseProvider = searchFormUseCaseProvider;
    this.searchAirportsUseCaseProvider = searchAirportsUseCaseProvider;
  }

  @Override
  public SearchFormViewModel get() {
    // Every call builds a new SearchFormViewModel. Only the providers decide whether the three
    // dependencies are shared between view models built from different calls, since the factory
    // itself keeps no instances.
    return newInstance(flightsPrefsProvider.get(), searchFormUseCaseProvider.get(), searchAirportsUseCaseProvider.get());
  }

  public static FlightsPrefsViewModelFactory create(
      Provider<FlightsPreferences> flightsPrefsProvider, Provider<SearchFormUseCase> searchFormUseCaseProvider,
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    return new FlightsPrefsViewModelFactory(flightsPrefsProvider, searchFormUseCaseProvider, searchAirportsUseCaseProvider);
  }

  public static SearchFormViewModel newInstance(FlightsPreferences flightsPreferences,
      SearchFormUseCase searchFormUseCase, SearchAirportsUseCase searchAirportsUseCase) {
    return new SearchFormViewModel(flightsPreferences, searchFormUseCase, searchAirportsUseCase);
  }
}
