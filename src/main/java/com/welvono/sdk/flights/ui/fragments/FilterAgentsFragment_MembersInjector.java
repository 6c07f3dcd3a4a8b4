/*
 * Fills four fields of a FilterAgentsFragment: analytics, commonPrefs, searchQuery and
 * viewModelFactory. injectMembers takes one value from each stored provider and assigns it through
 * the matching static method. The searchQuery field receives a MutableStateFlow<String>, so the
 * fragment and any other holder of that flow see the same text updates only when the binding
 * supplies one shared instance. The static methods also let a caller set one field without an
 * injector.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.di.LocaleQualifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterAgentsFragment_MembersInjector implements MembersInjector<FilterAgentsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private FilterAgentsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterAgentsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterAgentsFragment_MembersInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterAgentsFragment instance) {
    // The fields are written in this order. A provider that throws leaves the earlier ones set and
    // the later ones untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectSearchQuery(instance, searchQueryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(FilterAgentsFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(FilterAgentsFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The LocaleQualifier annotation records the qualifier of the MutableStateFlow<String> binding
   * that feeds this field.
   */
  @LocaleQualifier
  public static void injectSearchQuery(FilterAgentsFragment instance,
      MutableStateFlow<String> searchQuery) {
    // The flow object itself is stored, not its current value, so later emissions reach the
    // fragment through the same reference.
    instance.searchQuery = searchQuery;
  }

  public static void injectViewModelFactory(FilterAgentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
