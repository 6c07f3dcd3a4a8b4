/*
 * What Dagger generates for FiltersViewModel's @AssistedFactory (the Kotlin class gets none): the
 * FiltersViewModel.Factory that FiltersFragment calls with the run-time values, handing them to
 * ResultsFactory, which adds the ResultsMapper from its provider.
 */
package com.welvono.sdk.flights.di;

import com.welvono.sdk.flights.ui.viewmodels.FilterState;
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel;
import com.welvono.sdk.flights.ui.viewmodels.ResultsFactory;
import com.welvono.sdk.internal.domain.flights.CitiesDTO;
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO;
import com.welvono.sdk.internal.domain.flights.TicketsInfo;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;

public final class FiltersViewModel_Factory_Impl implements FiltersViewModel.Factory {
  private final ResultsFactory delegateFactory;

  FiltersViewModel_Factory_Impl(ResultsFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FiltersViewModel create(FilterState initialState, FilterBoundariesDTO filterBoundaries,
      List<CitiesDTO> cities, TicketsInfo ticketsInfo, int initialPricePerPerson,
      boolean priceDisplayChanged) {
    return delegateFactory.create(initialState, filterBoundaries, cities, ticketsInfo, initialPricePerPerson, priceDisplayChanged);
  }

  /**
   * One factory instance per component: the provider always returns it.
   */
  public static Provider<FiltersViewModel.Factory> createFactoryProvider(
      ResultsFactory delegateFactory) {
    return InstanceFactory.create(new FiltersViewModel_Factory_Impl(delegateFactory));
  }
}
