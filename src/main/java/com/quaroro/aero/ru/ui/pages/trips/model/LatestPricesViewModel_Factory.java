/*
 * Builds LatestPricesViewModel instances for Dagger from three providers: the prices repository,
 * the settings and the airports repository. create only stores the providers. get reads each one
 * on every call, and newInstance passes them to the constructor in that fixed order.
 */
package com.quaroro.aero.ru.ui.pages.trips.model;

import com.quaroro.aero.ru.model.AppSettings;
import com.quaroro.aero.ru.model.service.AirportsRepository;
import com.quaroro.aero.ru.model.service.PricesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LatestPricesViewModel_Factory implements Factory<LatestPricesViewModel> {
  private final Provider<PricesRepository> pricesRepoProvider;

  private final Provider<AppSettings> prefProvider;

  private final Provider<AirportsRepository> airportsRepositoryProvider;

  private LatestPricesViewModel_Factory(Provider<PricesRepository> pricesRepoProvider,
      Provider<AppSettings> prefProvider, Provider<AirportsRepository> airportsRepositoryProvider) {
    this.pricesRepoProvider = pricesRepoProvider;
    this.prefProvider = prefProvider;
    this.airportsRepositoryProvider = airportsRepositoryProvider;
  }

  @Override
  public LatestPricesViewModel get() {
    // Providers are resolved left to right on each call, so every get yields a separate view model
    // holding whatever the providers return at that moment.
    return newInstance(pricesRepoProvider.get(), prefProvider.get(), airportsRepositoryProvider.get());
  }

  public static LatestPricesViewModel_Factory create(
      Provider<PricesRepository> pricesRepoProvider, Provider<AppSettings> prefProvider,
      Provider<AirportsRepository> airportsRepositoryProvider) {
    return new LatestPricesViewModel_Factory(pricesRepoProvider, prefProvider, airportsRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold all three dependencies; the parameter order must
   * stay in step with the constructor.
   */
  public static LatestPricesViewModel newInstance(PricesRepository pricesRepo, AppSettings pref,
      AirportsRepository airportsRepository) {
    return new LatestPricesViewModel(pricesRepo, pref, airportsRepository);
  }
}
