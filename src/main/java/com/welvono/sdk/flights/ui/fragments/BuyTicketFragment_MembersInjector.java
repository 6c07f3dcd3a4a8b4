/*
 * Fills three fields of a BuyTicketFragment: viewModelFactory, analytics and commonPrefs.
 * injectMembers pulls one value from each stored provider and assigns it through a matching static
 * method. Those static methods let a caller set a single field without building an injector, and
 * create() is the only route to an injector because the constructor is private.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuyTicketFragment_MembersInjector implements MembersInjector<BuyTicketFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private BuyTicketFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BuyTicketFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider) {
    return new BuyTicketFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(BuyTicketFragment instance) {
    // The assignments run in this order, so a provider that throws leaves the earlier fields set
    // and the later ones untouched. Each injectMembers call asks the providers again.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(BuyTicketFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(BuyTicketFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(BuyTicketFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }
}
