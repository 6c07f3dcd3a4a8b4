/*
 * Fills five fields of a SearchResultsFragment: an analytics tracker, common prefs, flight
 * preferences, a view-model factory and a locale-qualified string flow. create builds the injector
 * around the providers, since the constructor is private. injectMembers then reads every provider
 * once, in declaration order, and assigns each value through a static method. Those static methods
 * can also be called on their own by code that already holds the values.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;
import com.welvono.sdk.internal.di.LocaleQualifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchResultsFragmentInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<FlightsPreferences> flightsPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private SearchResultsFragmentInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPrefs> prefsProvider,
      Provider<FlightsPreferences> flightsPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.flightsPreferencesProvider = flightsPreferencesProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // The order here is the order of the get calls. Any side effects of obtaining a value run in
    // this sequence, and a provider that throws leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectFlightsPreferences(instance, flightsPreferencesProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchQuery(instance, searchQueryProvider.get());
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<FlightsPreferences> flightsPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider) {
    return new SearchResultsFragmentInjector(analyticsProvider, prefsProvider, flightsPreferencesProvider, viewModelFactoryProvider, searchQueryProvider);
  }

  public static void injectAnalytics(SearchResultsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(SearchResultsFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectFlightsPreferences(SearchResultsFragment instance,
      FlightsPreferences flightPrefs) {
    instance.flightPrefs = flightPrefs;
  }

  public static void injectViewModelFactory(SearchResultsFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The flow bound under the locale qualifier is written to the fragment's locale field, despite
   * the method's name. The fragment therefore observes the same flow object the provider returned,
   * not a snapshot of its string.
   */
  @LocaleQualifier
  public static void injectSearchQuery(SearchResultsFragment instance,
      MutableStateFlow<String> locale) {
    instance.locale = locale;
  }
}
