/*
 * Fills the analytics and viewModelFactory fields of a CalendarFragment. injectMembers asks each
 * stored provider for one value and assigns it through the matching static inject method. Those
 * fields must be set before the fragment uses them.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private CalendarFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Analytics is assigned first, so a failure in the second provider leaves viewModelFactory
    // unchanged. Each call queries the providers anew, so re-injecting may swap in different
    // instances.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(CalendarFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(CalendarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
