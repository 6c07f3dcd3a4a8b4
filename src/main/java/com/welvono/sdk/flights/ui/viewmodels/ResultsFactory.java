/*
 * Builds FiltersViewModel objects by combining values the caller supplies at run time (initial
 * filter state, filter boundaries, cities, tickets info, currency id and the airline data flag)
 * with a ResultsMapper taken from a provider. Unlike the other factories it implements no Factory
 * interface, because its create method needs arguments that providers do not supply.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.flights.ui.mappers.ResultsMapper;
import com.welvono.sdk.internal.domain.flights.CitiesDTO;
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO;
import com.welvono.sdk.internal.domain.flights.TicketsInfo;

import dagger.internal.Provider;

import java.util.List;

public final class ResultsFactory {
  private final Provider<ResultsMapper> mapperProvider;

  private ResultsFactory(Provider<ResultsMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  /**
   * This instance create takes the runtime values, while the static create(Provider) builds the
   * factory itself. The mapper is fetched from its provider on each call and passed last.
   */
  public FiltersViewModel create(FilterState initialState,
      FilterBoundariesDTO filterBoundaries, List<CitiesDTO> cities, TicketsInfo ticketsInfo,
      int searchCurrencyId, boolean hasAirlineData) {
    return newInstance(initialState, filterBoundaries, cities, ticketsInfo, searchCurrencyId, hasAirlineData, mapperProvider.get());
  }

  public static ResultsFactory create(Provider<ResultsMapper> mapperProvider) {
    return new ResultsFactory(mapperProvider);
  }

  public static FiltersViewModel newInstance(FilterState initialState,
      FilterBoundariesDTO filterBoundaries, List<CitiesDTO> cities, TicketsInfo ticketsInfo,
      int searchCurrencyId, boolean hasAirlineData, ResultsMapper mapper) {
    return new FiltersViewModel(initialState, filterBoundaries, cities, ticketsInfo, searchCurrencyId, hasAirlineData, mapper);
  }
}
