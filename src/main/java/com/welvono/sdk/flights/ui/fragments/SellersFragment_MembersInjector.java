/*
 * Fills four fields of a SellersFragment: analytics, viewModelFactory, commonPrefs and
 * flightPrefs. injectMembers draws one value from each stored provider and hands it to the
 * matching static method, which writes the field directly. Those static methods can also be called
 * alone to set one field. The private constructor leaves create() as the only way to build the
 * injector, and create() takes the providers in the order they are stored.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SellersFragment_MembersInjector implements MembersInjector<SellersFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  private SellersFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonPrefs> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
  }

  public static MembersInjector<SellersFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommonPrefs> prefsProvider,
      Provider<FlightsPreferences> flightsPrefsProvider) {
    return new SellersFragment_MembersInjector(analyticsProvider, viewModelFactoryProvider, prefsProvider, flightsPrefsProvider);
  }

  @Override
  public void injectMembers(SellersFragment instance) {
    // The order is fixed: analytics, view model factory, common prefs, then flight prefs. If a
    // provider throws, the earlier fields keep their new values and the later ones are not
    // touched.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectFlightsPrefs(instance, flightsPrefsProvider.get());
  }

  public static void injectAnalytics(SellersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SellersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.vmFactory = viewModelFactory;
  }

  public static void injectCommonPrefs(SellersFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * Writes the FlightsPreferences value into the fragment's flightPrefs field. The assignment
   * replaces any earlier value, so injecting twice keeps only the last one.
   */
  public static void injectFlightsPrefs(SellersFragment instance, FlightsPreferences flightPrefs) {
    instance.flightPrefs = flightPrefs;
  }
}
