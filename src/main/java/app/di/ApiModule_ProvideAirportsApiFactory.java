/*
 * Dagger factory of the flights component's AirportsApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): PlacesAutocompleteApi created from the given Retrofit by AppModule.providePlacesAutocompleteApi.
 */
package app.di;

import app.api2.PlacesAutocompleteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAirportsApiFactory implements Factory<PlacesAutocompleteApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAirportsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesAutocompleteApi get() {
    return provideAirportsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAirportsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAirportsApiFactory(retrofitProvider);
  }

  public static PlacesAutocompleteApi provideAirportsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlacesAutocompleteApi(retrofit));
  }
}
