/*
 * Yields NearestAirportUseCase built from a NearestPlacesApi plus a MutableStateFlow of strings.
 * The static create only stores the two providers. Resolution is deferred to get, which fetches
 * both and passes them to newInstance.
 */
package com.welvono.sdk.flights.usecases.impl;

import app.api2.NearestPlacesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlightFilterUseCaseFactory implements Factory<NearestAirportUseCase> {
  private final Provider<NearestPlacesApi> repositoryProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  private FlightFilterUseCaseFactory(Provider<NearestPlacesApi> repositoryProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public NearestAirportUseCase get() {
    // Evaluation runs repositoryProvider first, then flowProvider, on every call. Each call
    // constructs a separate NearestAirportUseCase, while the flow instance is whatever the bound
    // provider supplies.
    return newInstance(repositoryProvider.get(), flowProvider.get());
  }

  public static FlightFilterUseCaseFactory create(Provider<NearestPlacesApi> repositoryProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new FlightFilterUseCaseFactory(repositoryProvider, flowProvider);
  }

  public static NearestAirportUseCase newInstance(NearestPlacesApi repository,
      MutableStateFlow<String> flow) {
    return new NearestAirportUseCase(repository, flow);
  }
}
