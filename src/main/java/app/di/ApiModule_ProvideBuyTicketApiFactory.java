/*
 * Dagger factory of the flights component's BuyTicketApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): CityApi created from the given Retrofit by AppModule.provideCityApi.
 */
package app.di;

import app.api2.CityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBuyTicketApiFactory implements Factory<CityApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideBuyTicketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CityApi get() {
    return provideBuyTicketApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideBuyTicketApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBuyTicketApiFactory(retrofitProvider);
  }

  public static CityApi provideBuyTicketApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCityApi(retrofit));
  }
}
