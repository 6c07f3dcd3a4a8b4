/*
 * Builds AppViewModel instances for Dagger. The graph calls create once with two providers. Each
 * get then pulls an AppSettings and an AirportsRepository from them and passes both to
 * newInstance, which calls the constructor in that argument order.
 */
package com.quaroro.aero.ru.ui;

import com.quaroro.aero.ru.model.AppSettings;
import com.quaroro.aero.ru.model.service.AirportsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<AppSettings> prefProvider;

  private final Provider<AirportsRepository> airportsRepositoryProvider;

  private AppViewModel_Factory(Provider<AppSettings> prefProvider,
      Provider<AirportsRepository> airportsRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.airportsRepositoryProvider = airportsRepositoryProvider;
  }

  @Override
  public AppViewModel get() {
    // Both providers are read on every call, so whether instances are shared is decided by the
    // providers, not here.
    return newInstance(prefProvider.get(), airportsRepositoryProvider.get());
  }

  public static AppViewModel_Factory create(Provider<AppSettings> prefProvider,
      Provider<AirportsRepository> airportsRepositoryProvider) {
    return new AppViewModel_Factory(prefProvider, airportsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers entirely.
   */
  public static AppViewModel newInstance(AppSettings pref,
      AirportsRepository airportsRepository) {
    return new AppViewModel(pref, airportsRepository);
  }
}
