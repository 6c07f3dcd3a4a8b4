/*
 * Fills four fields of a TicketCardFragment: analytics, commonPrefs, flightPrefs and
 * viewModelFactory, with one value from each stored provider. injectMembers fetches them in that
 * order and writes each through its static inject method, which a caller can also use to set one
 * field alone. The private constructor means an injector is obtained only through create(), whose
 * parameters follow the order of the stored providers.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TicketCardFragment_MembersInjector implements MembersInjector<TicketCardFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private TicketCardFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPrefs> prefsProvider, Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketCardFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TicketCardFragment_MembersInjector(analyticsProvider, prefsProvider, flightsPrefsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketCardFragment instance) {
    // A provider that throws stops the sequence: earlier fields are already written, and later
    // ones keep their previous values. Calling injectMembers again asks every provider anew.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectFlightsPrefs(instance, flightsPrefsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(TicketCardFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(TicketCardFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The FlightsPreferences value lands in the flightPrefs field, and a second injection overwrites
   * it.
   */
  public static void injectFlightsPrefs(TicketCardFragment instance, FlightsPreferences flightPrefs) {
    instance.flightPrefs = flightPrefs;
  }

  /**
   * Stores the factory the fragment uses to obtain its view models. It is written last, after the
   * preference fields.
   */
  public static void injectViewModelFactory(TicketCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }
}
