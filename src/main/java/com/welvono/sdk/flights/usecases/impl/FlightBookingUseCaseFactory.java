/*
 * Supplies SearchAirportsUseCase built from a PlacesAutocompleteApi and a MutableStateFlow of
 * strings. The static create only records the providers. Actual resolution happens in get, which
 * passes both values to newInstance.
 */
package com.welvono.sdk.flights.usecases.impl;

import app.api2.PlacesAutocompleteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlightBookingUseCaseFactory implements Factory<SearchAirportsUseCase> {
  private final Provider<PlacesAutocompleteApi> repositoryProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  private FlightBookingUseCaseFactory(Provider<PlacesAutocompleteApi> repositoryProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public SearchAirportsUseCase get() {
    // The repository is resolved before the flow, and each call returns a distinct
    // SearchAirportsUseCase. Sharing of the flow across use cases is decided by flowProvider, not
    // here.
    return newInstance(repositoryProvider.get(), flowProvider.get());
  }

  public static FlightBookingUseCaseFactory create(
      Provider<PlacesAutocompleteApi> repositoryProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new FlightBookingUseCaseFactory(repositoryProvider, flowProvider);
  }

  public static SearchAirportsUseCase newInstance(PlacesAutocompleteApi repository,
      MutableStateFlow<String> flow) {
    return new SearchAirportsUseCase(repository, flow);
  }
}
