/*
 * Produces BuyTicketLinkUseCase from three inputs: an Android Context, CommonPrefs and a CityApi.
 * The static create captures the providers, and get resolves all three in argument order before
 * delegating to newInstance.
 */
package com.welvono.sdk.flights.usecases.impl;

import android.content.Context;

import app.api2.CityApi;

import com.welvono.sdk.internal.core.prefs.common.CommonPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlightPrefsUseCaseFactory implements Factory<BuyTicketLinkUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPrefs> prefsProvider;

  private final Provider<CityApi> repositoryProvider;

  private FlightPrefsUseCaseFactory(Provider<Context> contextProvider,
      Provider<CommonPrefs> prefsProvider, Provider<CityApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyTicketLinkUseCase get() {
    // A new BuyTicketLinkUseCase results from every call. No instance is cached here, so any
    // sharing of prefs or repository comes from the providers themselves.
    return newInstance(contextProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static FlightPrefsUseCaseFactory create(Provider<Context> contextProvider,
      Provider<CommonPrefs> prefsProvider, Provider<CityApi> repositoryProvider) {
    return new FlightPrefsUseCaseFactory(contextProvider, prefsProvider, repositoryProvider);
  }

  /**
   * The parameter order must match the BuyTicketLinkUseCase constructor exactly. Reordering here
   * without changing the call would not compile for mismatched types, but Context, CommonPrefs and
   * CityApi are all distinct, so a swap cannot slip through silently.
   */
  public static BuyTicketLinkUseCase newInstance(Context context, CommonPrefs prefs,
      CityApi repository) {
    return new BuyTicketLinkUseCase(context, prefs, repository);
  }
}
