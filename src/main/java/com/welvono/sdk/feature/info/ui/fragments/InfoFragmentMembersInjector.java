/*
 * Fills an existing InfoFragment's analytics and vmFactory fields from two Dagger providers.
 * injectMembers reads one value from each provider and passes it to the matching static setter.
 * The setters can also be used alone to set one field.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class InfoFragmentMembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The providers are kept unread here, so building the injector obtains no dependency yet.
   */
  private InfoFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(InfoFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes directly to vmFactory, which therefore cannot be private in InfoFragment; the value is
   * stored unchecked.
   */
  public static void injectViewModelFactory(InfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
