/*
 * Sets the searchAirportsUseCase field of an already constructed FlightSearchLinkUtil from a
 * Dagger provider, so the object gets this dependency after it is created rather than through its
 * constructor.
 */
package com.welvono.sdk.config;

import dagger.MembersInjector;
import dagger.internal.Provider;

import airports.SearchAirportsUseCase;

public final class FlightSearchLinkUtil_MembersInjector implements MembersInjector<FlightSearchLinkUtil> {
  private final Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider;

  private FlightSearchLinkUtil_MembersInjector(
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    this.searchAirportsUseCaseProvider = searchAirportsUseCaseProvider;
  }

  public static MembersInjector<FlightSearchLinkUtil> create(
      Provider<SearchAirportsUseCase> searchAirportsUseCaseProvider) {
    return new FlightSearchLinkUtil_MembersInjector(searchAirportsUseCaseProvider);
  }

  @Override
  public void injectMembers(FlightSearchLinkUtil instance) {
    // The provider is asked again on every call, so whether instances are shared depends on how
    // the provider is bound, not on this class.
    injectSearchAirportsUseCase(instance, searchAirportsUseCaseProvider.get());
  }

  public static void injectSearchAirportsUseCase(FlightSearchLinkUtil instance,
      SearchAirportsUseCase searchAirportsUseCase) {
    instance.searchAirportsUseCase = searchAirportsUseCase;
  }
}
