package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Gives a PriceChartDialogFragment its analytics tracker and view-model factory. create wraps the
 * two providers in a new injector, since the constructor is private. injectMembers reads each
 * provider once, analytics first, and assigns the results to the dialog's fields through the
 * static methods below.
 */
public final class PriceChartDialogFragmentInjector implements MembersInjector<PriceChartDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private PriceChartDialogFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PriceChartDialogFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PriceChartDialogFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PriceChartDialogFragmentInjector(analyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Being public and static, this lets a caller that already holds a tracker set the field without
   * building an injector.
   */
  public static void injectAnalytics(PriceChartDialogFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(PriceChartDialogFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
