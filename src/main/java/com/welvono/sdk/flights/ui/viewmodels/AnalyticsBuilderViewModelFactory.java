/*
 * Produces FlightsFavoritesViewModel objects (the saved searches page view model) from an
 * AnalyticsTracker, a FavoriteFlightsRepository and a FlightItemsBuilder, reading the three
 * providers each time get() runs.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import app.favorites.FavoriteFlightsRepository;

import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsBuilderViewModelFactory implements Factory<FlightsFavoritesViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the FavoriteFlightsRepository that newInstance receives as its navigator parameter
   * and passes second to the constructor.
   */
  private final Provider<FavoriteFlightsRepository> navProvider;

  private final Provider<FlightItemsBuilder> flightItemsBuilderProvider;

  private AnalyticsBuilderViewModelFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<FavoriteFlightsRepository> navProvider,
      Provider<FlightItemsBuilder> flightItemsBuilderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navProvider = navProvider;
    this.flightItemsBuilderProvider = flightItemsBuilderProvider;
  }

  @Override
  public FlightsFavoritesViewModel get() {
    // The tracker, repository and builder are resolved in that order, once per call, and each call
    // yields a separate view model. newInstance offers the same construction for callers that
    // already hold the three instances.
    return newInstance(analyticsProvider.get(), navProvider.get(), flightItemsBuilderProvider.get());
  }

  public static AnalyticsBuilderViewModelFactory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FavoriteFlightsRepository> navProvider,
      Provider<FlightItemsBuilder> flightItemsBuilderProvider) {
    return new AnalyticsBuilderViewModelFactory(analyticsProvider, navProvider, flightItemsBuilderProvider);
  }

  public static FlightsFavoritesViewModel newInstance(AnalyticsTracker analyticsTracker,
      FavoriteFlightsRepository navigator, FlightItemsBuilder flightItemsBuilder) {
    return new FlightsFavoritesViewModel(analyticsTracker, navigator, flightItemsBuilder);
  }
}
