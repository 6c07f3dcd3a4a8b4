/*
 * Fills the viewModelFactory field of a FilterSortFragment: injectMembers takes one
 * ViewModelProvider.Factory from the stored provider and assigns it through
 * injectViewModelFactory. A caller can also invoke injectViewModelFactory directly.
 */
package com.welvono.sdk.flights.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FilterSortFragment_MembersInjector implements MembersInjector<FilterSortFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private FilterSortFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterSortFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterSortFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterSortFragment instance) {
    // Each call asks the provider again, so re-injecting may replace the factory with a different
    // instance when the binding is not shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterSortFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
