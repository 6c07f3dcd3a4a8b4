/*
 * Fills four fields of a FilterTransferAirportsFragment: analytics, commonPrefs, searchQuery and
 * viewModelFactory. injectMembers draws one value from each stored provider and writes it through
 * the matching static method. Those static methods also let a caller set one field without an
 * injector, and create() is the only way to build one because the constructor is private. The
 * searchQuery field is a MutableStateFlow<String>, shared with other code only if its provider
 * hands out one instance.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.di.LocaleQualifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterTransferAirportsFragment_MembersInjector implements MembersInjector<FilterTransferAirportsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private FilterTransferAirportsFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterTransferAirportsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterTransferAirportsFragment_MembersInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterTransferAirportsFragment instance) {
    // The order is fixed. A provider that throws leaves the earlier fields assigned and the later
    // ones untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectSearchQuery(instance, searchQueryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(FilterTransferAirportsFragment instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(FilterTransferAirportsFragment instance,
      CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The LocaleQualifier annotation records which qualified MutableStateFlow<String> binding feeds
   * this field.
   */
  @LocaleQualifier
  public static void injectSearchQuery(FilterTransferAirportsFragment instance,
      MutableStateFlow<String> searchQuery) {
    // Keeps the flow reference, so the fragment sees values emitted after injection rather than a
    // copy taken now.
    instance.searchQuery = searchQuery;
  }

  public static void injectViewModelFactory(FilterTransferAirportsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
