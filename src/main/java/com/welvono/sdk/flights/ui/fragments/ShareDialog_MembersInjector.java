/*
 * Fills the analytics field of a ShareDialog: injectMembers takes one AnalyticsTracker from the
 * stored provider and assigns it through injectAnalytics. Callers that already hold a tracker can
 * also call injectAnalytics directly.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private ShareDialog_MembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShareDialog> create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ShareDialog_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A plain field write: whatever the caller passes, including null, is stored as is and replaces
   * any earlier value.
   */
  public static void injectAnalytics(ShareDialog instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
