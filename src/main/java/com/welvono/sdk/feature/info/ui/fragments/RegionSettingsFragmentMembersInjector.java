/*
 * Injects an AnalyticsTracker and a ViewModelProvider.Factory into an existing
 * RegionSettingsFragment, reading each from its own Dagger provider. injectMembers pulls both
 * values, and the static setters write them into the fragment's analytics and vmFactory fields,
 * which must be visible from this package.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class RegionSettingsFragmentMembersInjector implements MembersInjector<RegionSettingsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private RegionSettingsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the private constructor; nothing is read from the providers until
   * injectMembers runs.
   */
  public static MembersInjector<RegionSettingsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegionSettingsFragmentMembersInjector(analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegionSettingsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(RegionSettingsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  /**
   * The viewModelFactory argument is written to the field named vmFactory; calling this on a null
   * fragment throws NullPointerException.
   */
  public static void injectViewModelFactory(RegionSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
