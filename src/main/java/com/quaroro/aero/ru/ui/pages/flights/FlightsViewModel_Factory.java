/*
 * Builds FlightsViewModel instances for Dagger from a Context provider and an AppSettings
 * provider. create stores both, and every get reads each once and hands them to newInstance,
 * context first, then settings.
 */
package com.quaroro.aero.ru.ui.pages.flights;

import android.content.Context;

import com.quaroro.aero.ru.model.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightsViewModel_Factory implements Factory<FlightsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> prefProvider;

  private FlightsViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public FlightsViewModel get() {
    // A new FlightsViewModel is made on each call, since nothing is cached in this class.
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static FlightsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> prefProvider) {
    return new FlightsViewModel_Factory(contextProvider, prefProvider);
  }

  public static FlightsViewModel newInstance(Context context, AppSettings pref) {
    return new FlightsViewModel(context, pref);
  }
}
