/*
 * Supplies an existing CountriesFragment with an AnalyticsTracker and a ViewModelProvider.Factory,
 * each read from its own Dagger provider. injectMembers fetches both and passes them to static
 * setters that write the fragment's analytics and vmFactory fields.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class CountriesFragmentMembersInjector implements MembersInjector<CountriesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private CountriesFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountriesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountriesFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountriesFragment instance) {
    // The analytics field is set before vmFactory, and each provider is read once per
    // injectMembers call.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(CountriesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * The parameter is named viewModelFactory but is stored in the field vmFactory, which must be
   * reachable from this package.
   */
  public static void injectViewModelFactory(CountriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
