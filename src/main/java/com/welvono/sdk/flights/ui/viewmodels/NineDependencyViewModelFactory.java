/*
 * Wires nine dependencies into a FlightsSearchViewModel: context, analytics tracker, common and
 * flight preferences, an affiliate request builder, search and results use cases, a favorites
 * repository and a search items builder. The static create stores one provider per dependency.
 * get() resolves all nine at call time and hands them to newInstance, which forwards them
 * unchanged to the constructor. Each get() call produces a distinct view model; whether the
 * dependencies themselves are shared depends only on the binding behind each provider.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;

import airports.FlightsSearchUseCase;
import airports.SearchResultsUseCase;

import app.favorites.FavoriteFlightsRepository;

import com.welvono.sdk.flights.ui.builders.AffiliateRequestBuilder;
import com.welvono.sdk.flights.ui.builders.SearchItemsBuilder;
import com.welvono.sdk.internal.analytics.AnalyticsTracker;
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until a view model is
 * requested.
 */
public final class NineDependencyViewModelFactory implements Factory<FlightsSearchViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<CommonPrefs> commonPrefsProvider;

  private final Provider<AffiliateRequestBuilder> affiliateRequestBuilderProvider;

  private final Provider<FlightsSearchUseCase> searchUseCaseProvider;

  private final Provider<SearchResultsUseCase> resultsUseCaseProvider;

  private final Provider<FavoriteFlightsRepository> favoritesProvider;

  private final Provider<SearchItemsBuilder> searchItemsBuilderProvider;

  private final Provider<FlightsPreferences> flightsPrefsProvider;

  /**
   * Private so that callers go through create. The nine parameters keep one order here, in create
   * and in newInstance, and a change to one must be mirrored in the others.
   */
  private NineDependencyViewModelFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> commonPrefsProvider,
      Provider<AffiliateRequestBuilder> affiliateRequestBuilderProvider, Provider<FlightsSearchUseCase> searchUseCaseProvider,
      Provider<SearchResultsUseCase> resultsUseCaseProvider, Provider<FavoriteFlightsRepository> favoritesProvider,
      Provider<SearchItemsBuilder> searchItemsBuilderProvider,
      Provider<FlightsPreferences> flightsPrefsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.commonPrefsProvider = commonPrefsProvider;
    this.affiliateRequestBuilderProvider = affiliateRequestBuilderProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.resultsUseCaseProvider = resultsUseCaseProvider;
    this.favoritesProvider = favoritesProvider;
    this.searchItemsBuilderProvider = searchItemsBuilderProvider;
    this.flightsPrefsProvider = flightsPrefsProvider;
  }

  @Override
  public FlightsSearchViewModel get() {
    // Java evaluates the arguments left to right, so the nine providers are queried in field
    // order, once each per call. A provider that throws ends the call before the constructor runs.
    return newInstance(contextProvider.get(), analyticsProvider.get(), commonPrefsProvider.get(), affiliateRequestBuilderProvider.get(), searchUseCaseProvider.get(), resultsUseCaseProvider.get(), favoritesProvider.get(), searchItemsBuilderProvider.get(), flightsPrefsProvider.get());
  }

  public static NineDependencyViewModelFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<CommonPrefs> commonPrefsProvider,
      Provider<AffiliateRequestBuilder> affiliateRequestBuilderProvider, Provider<FlightsSearchUseCase> searchUseCaseProvider,
      Provider<SearchResultsUseCase> resultsUseCaseProvider, Provider<FavoriteFlightsRepository> favoritesProvider,
      Provider<SearchItemsBuilder> searchItemsBuilderProvider,
      Provider<FlightsPreferences> flightsPrefsProvider) {
    return new NineDependencyViewModelFactory(contextProvider, analyticsProvider, commonPrefsProvider, affiliateRequestBuilderProvider, searchUseCaseProvider, resultsUseCaseProvider, favoritesProvider, searchItemsBuilderProvider, flightsPrefsProvider);
  }

  /**
   * Usable without providers, for example in tests or manual wiring. It performs no checks, so a
   * null argument reaches the constructor as is.
   */
  public static FlightsSearchViewModel newInstance(Context context,
      AnalyticsTracker analyticsTracker, CommonPrefs commonPrefs,
      AffiliateRequestBuilder affiliateRequestBuilder, FlightsSearchUseCase flightsSearchUseCase, SearchResultsUseCase searchResultsUseCase,
      FavoriteFlightsRepository favoritesRepository, SearchItemsBuilder searchItemsBuilder,
      FlightsPreferences flightsPreferences) {
    return new FlightsSearchViewModel(context, analyticsTracker, commonPrefs, affiliateRequestBuilder, flightsSearchUseCase, searchResultsUseCase, favoritesRepository, searchItemsBuilder, flightsPreferences);
  }
}
