/*
 * Injects an analytics tracker and a view-model factory into a SearchAirportsFragment. The private
 * constructor leaves create as the only factory method. injectMembers pulls the tracker and then
 * the factory from their providers and passes each to a static method that assigns the fragment
 * field directly.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchAirportsFragmentInjector implements MembersInjector<SearchAirportsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private SearchAirportsFragmentInjector(Provider<AnalyticsTracker> analaticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analaticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SearchAirportsFragment instance) {
    // A fresh get call is made on each injection, so values are never cached inside this injector
    // between calls.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SearchAirportsFragment> create(
      Provider<AnalyticsTracker> analaticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchAirportsFragmentInjector(analaticsProvider, viewModelFactoryProvider);
  }

  public static void injectAnalytics(SearchAirportsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SearchAirportsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
