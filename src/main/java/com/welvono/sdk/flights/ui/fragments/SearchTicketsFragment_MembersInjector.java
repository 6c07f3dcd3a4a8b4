/*
 * Fills the analytics and viewModelFactory fields of a SearchTicketsFragment. injectMembers takes
 * one AnalyticsTracker and one ViewModelProvider.Factory from the stored providers and assigns
 * them through the static inject methods. Injection has to happen before any fragment code reads
 * those two fields.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchTicketsFragment_MembersInjector implements MembersInjector<SearchTicketsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private SearchTicketsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchTicketsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchTicketsFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchTicketsFragment instance) {
    // The fields are set in this order. If the second provider throws, analytics is already
    // assigned and viewModelFactory is left unchanged.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(SearchTicketsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SearchTicketsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
