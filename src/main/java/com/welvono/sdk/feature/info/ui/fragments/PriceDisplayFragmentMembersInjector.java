/*
 * Gives an existing PriceDisplayFragment an AnalyticsTracker and a ViewModelProvider.Factory, each
 * taken from a separate Dagger provider. create wraps the two providers, and injectMembers reads
 * both and stores them through static setters in the analytics and vmFactory fields.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class PriceDisplayFragmentMembersInjector implements MembersInjector<PriceDisplayFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private PriceDisplayFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PriceDisplayFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriceDisplayFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriceDisplayFragment instance) {
    // Analytics is assigned first and the factory second; if the second provider throws, the
    // analytics field keeps its new value.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns without checks, so a null tracker is stored as it is.
   */
  public static void injectAnalytics(PriceDisplayFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PriceDisplayFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
