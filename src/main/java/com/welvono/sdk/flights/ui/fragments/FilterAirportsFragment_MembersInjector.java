/*
 * Fills four fields of a FilterAirportsFragment: analytics, commonPrefs, searchQuery and
 * viewModelFactory. injectMembers asks each stored provider for one value and writes it through
 * the matching static method. Callers that already hold a value can use those methods directly to
 * set a single field. Because searchQuery receives a MutableStateFlow<String>, the fragment shares
 * query updates with other code only when the provider yields the same flow to both.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.di.LocaleQualifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterAirportsFragment_MembersInjector implements MembersInjector<FilterAirportsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private FilterAirportsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterAirportsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterAirportsFragment_MembersInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterAirportsFragment instance) {
    // The writes happen in this order. If a provider throws, the earlier fields stay set and the
    // later ones are not assigned.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectSearchQuery(instance, searchQueryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(FilterAirportsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(FilterAirportsFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The LocaleQualifier annotation marks the qualified MutableStateFlow<String> binding this field
   * is supplied from.
   */
  @LocaleQualifier
  public static void injectSearchQuery(FilterAirportsFragment instance,
      MutableStateFlow<String> searchQuery) {
    // The field keeps the flow object, not its current string, so later updates to the flow are
    // seen through it.
    instance.searchQuery = searchQuery;
  }

  public static void injectViewModelFactory(FilterAirportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
