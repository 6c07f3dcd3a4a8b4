/*
 * Supplies AirportsUseCase by pairing a WhereAmIApi with a MutableStateFlow of strings. The static
 * create stores both providers without touching them, and get later resolves one value from each
 * and forwards them to newInstance, the single place where the constructor is called.
 */
package com.welvono.sdk.flights.usecases.impl;

import app.api.WhereAmIApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlightStateUseCaseFactory implements Factory<AirportsUseCase> {
  private final Provider<WhereAmIApi> stateHolderProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  private FlightStateUseCaseFactory(Provider<WhereAmIApi> stateHolderProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public AirportsUseCase get() {
    // The providers are resolved left to right on each call and a fresh AirportsUseCase is built
    // every time. Whether two use cases see the same flow depends only on what flowProvider
    // returns.
    return newInstance(stateHolderProvider.get(), flowProvider.get());
  }

  public static FlightStateUseCaseFactory create(Provider<WhereAmIApi> stateHolderProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new FlightStateUseCaseFactory(stateHolderProvider, flowProvider);
  }

  public static AirportsUseCase newInstance(WhereAmIApi stateHolder, MutableStateFlow<String> flow) {
    return new AirportsUseCase(stateHolder, flow);
  }
}
