/*
 * Dagger factory of the flights component's AirportSuggestionsApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): NearestPlacesApi created from the given Retrofit by AppModule.provideNearestPlacesApi.
 */
package app.di;

import app.api2.NearestPlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAirportSuggestionsApiFactory implements Factory<NearestPlacesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideAirportSuggestionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestPlacesApi get() {
    return provideAirportSuggestionsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideAirportSuggestionsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAirportSuggestionsApiFactory(retrofitProvider);
  }

  public static NearestPlacesApi provideAirportSuggestionsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNearestPlacesApi(retrofit));
  }
}
