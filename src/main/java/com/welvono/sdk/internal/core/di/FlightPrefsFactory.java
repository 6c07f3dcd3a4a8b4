/*
 * Provides FlightPrefs by passing a SharedPreferences and a Gson into
 * AppModule.INSTANCE.provideFavoriteFlightsPreferences. The static create keeps the providers,
 * and get resolves both on every call before delegating to provideFlightPrefs.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.welvono.sdk.internal.core.prefs.flights.FlightPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlightPrefsFactory implements Factory<FlightPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private FlightPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlightPrefs get() {
    return provideFlightPrefs(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new FlightPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static FlightPrefs provideFlightPrefs(SharedPreferences preferences, Gson gson) {
    // checkNotNullFromProvides rejects a null result with a NullPointerException. Which
    // SharedPreferences arrive here depends entirely on the provider wired into create.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteFlightsPreferences(preferences, gson));
  }
}
