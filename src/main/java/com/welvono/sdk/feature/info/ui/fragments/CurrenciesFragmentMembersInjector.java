/*
 * Supplies an existing CurrenciesFragment with an AnalyticsTracker and a ViewModelProvider.Factory
 * taken from two Dagger providers. injectMembers reads each provider once and routes the values
 * through the static setters into the fragment's analytics and vmFactory fields.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class CurrenciesFragmentMembersInjector implements MembersInjector<CurrenciesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private CurrenciesFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private; the providers
   * are stored and not read until injectMembers runs.
   */
  public static MembersInjector<CurrenciesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CurrenciesFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrenciesFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(CurrenciesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Stores the factory in vmFactory as given; a null fragment makes this write throw.
   */
  public static void injectViewModelFactory(CurrenciesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
