/*
 * Fills four fields of an existing TravelSdkInitializer from Dagger providers: the
 * CurrencyRepository, CountriesUseCase, CommonPrefs and AnalyticsTracker values. create builds the
 * injector from the four providers, and injectMembers takes one value from each and hands it to
 * the matching static setter. The static setters can also be called alone to set a single field.
 */
package com.welvono.sdk.config;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.repository.CurrencyRepository;
import com.welvono.sdk.feature.info.usecases.CountriesUseCase;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;

public final class TravelSdkInitializer_MembersInjector implements MembersInjector<TravelSdkInitializer> {
  private final Provider<CurrencyRepository> currenciesUseCaseProvider;

  private final Provider<CountriesUseCase> countriesUseCaseProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Private, so create is the only way to build an injector; the providers are kept as given and
   * are not read until injection.
   */
  private TravelSdkInitializer_MembersInjector(
      Provider<CurrencyRepository> currenciesUseCaseProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider,
      Provider<CommonPrefs> commonPrefsProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.currenciesUseCaseProvider = currenciesUseCaseProvider;
    this.countriesUseCaseProvider = countriesUseCaseProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TravelSdkInitializer> create(
      Provider<CurrencyRepository> currenciesUseCaseProvider,
      Provider<CountriesUseCase> countriesUseCaseProvider,
      Provider<CommonPrefs> commonPrefsProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new TravelSdkInitializer_MembersInjector(currenciesUseCaseProvider, countriesUseCaseProvider, commonPrefsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TravelSdkInitializer instance) {
    // Fields are written in this fixed order, with one provider read per field; nothing here reads
    // a field before it is set, so reordering changes only the order of the provider calls.
    injectCurrenciesUseCase(instance, currenciesUseCaseProvider.get());
    injectCountriesUseCase(instance, countriesUseCaseProvider.get());
    injectCommonPrefs(instance, commonPrefsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; a null instance makes the
   * write throw NullPointerException.
   */
  public static void injectCurrenciesUseCase(TravelSdkInitializer instance,
      CurrencyRepository currenciesUseCase) {
    instance.currenciesUseCase = currenciesUseCase;
  }

  public static void injectCountriesUseCase(TravelSdkInitializer instance,
      CountriesUseCase countriesUseCase) {
    instance.countriesUseCase = countriesUseCase;
  }

  public static void injectCommonPrefs(TravelSdkInitializer instance, CommonPrefs commonPrefs) {
    instance.commonPrefs = commonPrefs;
  }

  public static void injectAnalytics(TravelSdkInitializer instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
