/*
 * Gives an existing AboutAppFragment its AnalyticsTracker by reading it from a Dagger provider and
 * writing it straight into the fragment's analytics field.
 */
package com.welvono.sdk.feature.info.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class AboutAppFragmentMembersInjector implements MembersInjector<AboutAppFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private AboutAppFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AboutAppFragment> create(
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AboutAppFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AboutAppFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so a caller can set the field without an injector; the value is stored as passed, null
   * included.
   */
  public static void injectAnalytics(AboutAppFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
