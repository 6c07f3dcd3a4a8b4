/*
 * Assembles SearchAffiliateUseCase from four dependencies: a Gson instance, a Context, CommonPrefs
 * and an AffiliateApi. The static create stores the providers untouched. Each get resolves them in
 * the same order the constructor expects and delegates to newInstance, so newInstance is the one
 * spot to adjust if the constructor signature changes.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import app.api2.AffiliateApi;

import com.google.gson.Gson;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightHistoryUseCaseFactory implements Factory<SearchAffiliateUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<AffiliateApi> repositoryProvider;

  private FlightHistoryUseCaseFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
      Provider<CommonPrefs> prefsProvider, Provider<AffiliateApi> repositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAffiliateUseCase get() {
    // Java evaluates these arguments left to right, so providers are resolved in the order gson,
    // context, prefs, repository. If one throws, the later ones are never queried. A new use case
    // is built on every call.
    return newInstance(gsonProvider.get(), contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static FlightHistoryUseCaseFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider, Provider<CommonPrefs> prefsProvider,
      Provider<AffiliateApi> repositoryProvider) {
    return new FlightHistoryUseCaseFactory(gsonProvider, contextProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this directly to bypass the providers.
   */
  public static SearchAffiliateUseCase newInstance(Gson gson, Context context, CommonPrefs prefs,
      AffiliateApi repository) {
    return new SearchAffiliateUseCase(gson, context, prefs, repository);
  }
}
