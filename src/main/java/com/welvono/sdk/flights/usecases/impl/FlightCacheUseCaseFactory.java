/*
 * Creates TicketScheduleUseCase objects backed by a GraphqlApi. The static create wraps the
 * provider, and get resolves it lazily on each call and hands the result to newInstance.
 */
package com.welvono.sdk.flights.usecases.impl;

import app.api2.GraphqlApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightCacheUseCaseFactory implements Factory<TicketScheduleUseCase> {
  private final Provider<GraphqlApi> repositoryProvider;

  private FlightCacheUseCaseFactory(Provider<GraphqlApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketScheduleUseCase get() {
    // No caching happens here: each get returns a newly constructed TicketScheduleUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static FlightCacheUseCaseFactory create(Provider<GraphqlApi> repositoryProvider) {
    return new FlightCacheUseCaseFactory(repositoryProvider);
  }

  public static TicketScheduleUseCase newInstance(GraphqlApi repository) {
    return new TicketScheduleUseCase(repository);
  }
}
