/*
 * Sets the view-model factory and the analytics tracker on a FlightsFavoritesFragment. create is
 * the only way to build the injector, since the constructor is private. injectMembers reads each
 * provider once, factory first, and passes the values to static methods that assign the fragment's
 * fields directly, without null checks.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FlightsFavoritesFragmentInjector implements MembersInjector<FlightsFavoritesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private FlightsFavoritesFragmentInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FlightsFavoritesFragment instance) {
    // Both values are fetched again on every call, so injecting the same fragment twice overwrites
    // its fields with whatever the providers return at that point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<FlightsFavoritesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new FlightsFavoritesFragmentInjector(viewModelFactoryProvider, analyticsProvider);
  }

  public static void injectViewModelFactory(FlightsFavoritesFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAnalytics(FlightsFavoritesFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
