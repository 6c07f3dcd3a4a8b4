/*
 * Provides FlightsPreferences from a SharedPreferences and a Gson by delegating to
 * AppModule.INSTANCE.provideFlightsPreferences. The static create records both providers, get
 * resolves them on each call, and provideFlightSettings performs the module call plus the null
 * check.
 */
package com.welvono.sdk.internal.core.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FlightSettingsPrefsFactory implements Factory<FlightsPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private FlightSettingsPrefsFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlightsPreferences get() {
    return provideFlightSettings(preferencesProvider.get(), gsonProvider.get());
  }

  public static FlightSettingsPrefsFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new FlightSettingsPrefsFactory(preferencesProvider, gsonProvider);
  }

  public static FlightsPreferences provideFlightSettings(SharedPreferences preferences, Gson gson) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    // The SharedPreferences used are whichever the injected preferencesProvider supplies.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFlightsPreferences(preferences, gson));
  }
}
