/*
 * Dagger factory of FavoriteFlightsRepository for the flights component, which hands it the
 * favorite flights store (FlightsPrefsStore, a FlightPrefs). Each get builds a new repository over
 * the store the provider returns.
 */
package app.favorites;

import com.welvono.sdk.internal.core.prefs.flights.FlightPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FavoriteFlightsRepository_Factory implements Factory<FavoriteFlightsRepository> {
  private final Provider<? extends FlightPrefs> favoriteFlightsPrefsProvider;

  private FavoriteFlightsRepository_Factory(Provider<? extends FlightPrefs> favoriteFlightsPrefsProvider) {
    this.favoriteFlightsPrefsProvider = favoriteFlightsPrefsProvider;
  }

  @Override
  public FavoriteFlightsRepository get() {
    return newInstance(favoriteFlightsPrefsProvider.get());
  }

  public static FavoriteFlightsRepository_Factory create(
      Provider<? extends FlightPrefs> favoriteFlightsPrefsProvider) {
    return new FavoriteFlightsRepository_Factory(favoriteFlightsPrefsProvider);
  }

  public static FavoriteFlightsRepository newInstance(FlightPrefs favoriteFlightPrefs) {
    return new FavoriteFlightsRepository(favoriteFlightPrefs);
  }
}
