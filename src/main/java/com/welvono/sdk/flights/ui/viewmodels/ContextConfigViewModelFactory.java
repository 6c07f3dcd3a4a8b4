/*
 * Builds FlightsViewModel objects from a Context and a PageFetcher. Both providers are read each
 * time get() runs, so every call yields a new view model; create only wraps the providers, and
 * newInstance performs the direct construction.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;

import airports.PageFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextConfigViewModelFactory implements Factory<FlightsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PageFetcher> configProvider;

  private ContextConfigViewModelFactory(Provider<Context> contextProvider,
      Provider<PageFetcher> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FlightsViewModel get() {
    // The providers are read here at call time, not when the factory is created, so create can run
    // before the bound values exist.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static ContextConfigViewModelFactory create(Provider<Context> contextProvider,
      Provider<PageFetcher> configProvider) {
    return new ContextConfigViewModelFactory(contextProvider, configProvider);
  }

  public static FlightsViewModel newInstance(Context context, PageFetcher config) {
    return new FlightsViewModel(context, config);
  }
}
