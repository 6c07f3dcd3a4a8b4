/*
 * Fills four fields of a FilterAirlinesFragment: analytics, commonPrefs, searchQuery and
 * viewModelFactory. injectMembers pulls one value from each stored provider and passes it to the
 * matching static method, which writes the field directly. The static methods can also be called
 * alone. searchQuery holds a MutableStateFlow<String>, so changes made through it reach other
 * holders only when the provider returns a shared flow.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.di.LocaleQualifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterAirlinesFragment_MembersInjector implements MembersInjector<FilterAirlinesFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private FilterAirlinesFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterAirlinesFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> prefsProvider,
      Provider<MutableStateFlow<String>> searchQueryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterAirlinesFragment_MembersInjector(analyticsProvider, prefsProvider, searchQueryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterAirlinesFragment instance) {
    // The assignment order is fixed. If one provider throws, the fields before it are already set
    // and those after it are left as they were.
    injectAnalytics(instance, analyticsProvider.get());
    injectCommonPrefs(instance, prefsProvider.get());
    injectSearchQuery(instance, searchQueryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(FilterAirlinesFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectCommonPrefs(FilterAirlinesFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The LocaleQualifier annotation names the qualified MutableStateFlow<String> binding this field
   * is fed from.
   */
  @LocaleQualifier
  public static void injectSearchQuery(FilterAirlinesFragment instance,
      MutableStateFlow<String> searchQuery) {
    // Stores the flow reference itself, so the fragment reads whatever value the flow holds later,
    // not a snapshot.
    instance.searchQuery = searchQuery;
  }

  public static void injectViewModelFactory(FilterAirlinesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
