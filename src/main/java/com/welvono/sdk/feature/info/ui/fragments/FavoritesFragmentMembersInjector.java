/*
 * Hands an existing FavoritesFragment its AnalyticsTracker: injectMembers reads the Dagger
 * provider once, and the static setter writes that value into the fragment's analytics field.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class FavoritesFragmentMembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private FavoritesFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new FavoritesFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The provider is read again on every call, so injecting the same fragment twice overwrites
    // the field.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(FavoritesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
