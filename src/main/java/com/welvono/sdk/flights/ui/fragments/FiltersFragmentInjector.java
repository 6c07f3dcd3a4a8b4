/*
 * Fills the dependency fields of a FiltersFragment from five providers held by one injector. The
 * constructor is private, so create is the only way to build one. injectMembers then reads the
 * providers in a fixed order and passes each value to a static method that writes the matching
 * field on the fragment. Those static methods also work alone, for a caller that already holds the
 * values.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.di.LocaleQualifier;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FiltersFragmentInjector implements MembersInjector<FiltersFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FiltersViewModel.Factory> filtersViewModelProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<MutableStateFlow<String>> searchQueryProvider;

  private FiltersFragmentInjector(Provider<AnalyticsTracker> analaticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FiltersViewModel.Factory> filtersViewModelProvider,
      Provider<CommonPrefs> prefsProvider, Provider<MutableStateFlow<String>> searchQueryProvider) {
    this.analyticsProvider = analaticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filtersViewModelProvider = filtersViewModelProvider;
    this.prefsProvider = prefsProvider;
    this.searchQueryProvider = searchQueryProvider;
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    // Each provider is read once per injectMembers call, and nothing is checked for null, so a
    // null value lands in the field as it is.
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider itself is stored rather than its value, so no FiltersViewModel.Factory is
    // obtained here and the fragment decides when to ask for one.
    injectFiltersViewModel(instance, filtersViewModelProvider);
    injectCommonPrefs(instance, prefsProvider.get());
    injectSearchQuery(instance, searchQueryProvider.get());
  }

  public static MembersInjector<FiltersFragment> create(Provider<AnalyticsTracker> analaticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FiltersViewModel.Factory> filtersViewModelProvider,
      Provider<CommonPrefs> prefsProvider, Provider<MutableStateFlow<String>> searchQueryProvider) {
    return new FiltersFragmentInjector(analaticsProvider, viewModelFactoryProvider, filtersViewModelProvider, prefsProvider, searchQueryProvider);
  }

  public static void injectAnalytics(FiltersFragment instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(FiltersFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectFiltersViewModel(FiltersFragment instance,
      javax.inject.Provider<FiltersViewModel.Factory> filterVMFactory) {
    instance.filterVMFactoryProvider = filterVMFactory;
  }

  public static void injectCommonPrefs(FiltersFragment instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  /**
   * The locale-qualified string flow goes into the fragment's locale field, despite the method's
   * name; the field holds the flow object, so later emissions into it are visible through the
   * fragment.
   */
  @LocaleQualifier
  public static void injectSearchQuery(FiltersFragment instance, MutableStateFlow<String> locale) {
    instance.locale = locale;
  }
}
