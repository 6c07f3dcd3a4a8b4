/*
 * Builds FlightSearchUseCase instances from a PricesApi for Dagger's Factory contract. The static
 * create only stores the provider, and nothing is resolved until get runs.
 */
package com.welvono.sdk.flights.usecases.impl;

import app.api2.PricesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFlightsUseCaseFactory implements Factory<FlightSearchUseCase> {
  private final Provider<PricesApi> repositoryProvider;

  private SearchFlightsUseCaseFactory(Provider<PricesApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FlightSearchUseCase get() {
    // Every call pulls a PricesApi from the provider and constructs a new use case, so callers
    // never share an instance through this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SearchFlightsUseCaseFactory create(Provider<PricesApi> repositoryProvider) {
    return new SearchFlightsUseCaseFactory(repositoryProvider);
  }

  public static FlightSearchUseCase newInstance(PricesApi repository) {
    return new FlightSearchUseCase(repository);
  }
}
