/*
 * Builds PriceUseCase from a Gson instance, a Context, CommonPrefs and a SearchApi. The static
 * create captures the four providers, and get resolves them each time in constructor order and
 * forwards them to newInstance, which alone invokes the PriceUseCase constructor.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import app.api2.SearchApi;

import com.google.gson.Gson;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightAlertUseCaseFactory implements Factory<PriceUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<SearchApi> repositoryProvider;

  private FlightAlertUseCaseFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<CommonPrefs> prefsProvider, Provider<SearchApi> repositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceUseCase get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops later ones
    // from being called. No instance is retained, so each call yields a new PriceUseCase.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static FlightAlertUseCaseFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CommonPrefs> prefsProvider,
      Provider<SearchApi> repositoryProvider) {
    return new FlightAlertUseCaseFactory(gsonProvider, contextProvider, prefsProvider, repositoryProvider);
  }

  /**
   * The parameter order mirrors the PriceUseCase constructor. Keep both in step when either
   * changes.
   */
  public static PriceUseCase newInstance(Gson gson, Context context, CommonPrefs prefs,
      SearchApi repository) {
    return new PriceUseCase(gson, context, prefs, repository);
  }
}
