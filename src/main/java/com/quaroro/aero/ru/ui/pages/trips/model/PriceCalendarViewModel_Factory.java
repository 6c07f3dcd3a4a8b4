/*
 * Builds PriceCalendarViewModel instances for Dagger from a prices repository provider and an
 * AppSettings provider. create keeps both. Each get pulls one value from each provider and passes
 * them to newInstance, repository first, then settings.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

import com.quaroro.aero.ru.model.AppSettings;
import com.quaroro.aero.ru.model.service.PricesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceCalendarViewModel_Factory implements Factory<PriceCalendarViewModel> {
  private final Provider<PricesRepository> pricesRepoProvider;

  private final Provider<AppSettings> prefProvider;

  private PriceCalendarViewModel_Factory(Provider<PricesRepository> pricesRepoProvider,
      Provider<AppSettings> prefProvider) {
    this.pricesRepoProvider = pricesRepoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PriceCalendarViewModel get() {
    // No instance is cached here, so each call yields a fresh view model built from the providers'
    // current values.
    return newInstance(pricesRepoProvider.get(), prefProvider.get());
  }

  public static PriceCalendarViewModel_Factory create(
      Provider<PricesRepository> pricesRepoProvider, Provider<AppSettings> prefProvider) {
    return new PriceCalendarViewModel_Factory(pricesRepoProvider, prefProvider);
  }

  public static PriceCalendarViewModel newInstance(PricesRepository pricesRepo, AppSettings pref) {
    return new PriceCalendarViewModel(pricesRepo, pref);
  }
}
