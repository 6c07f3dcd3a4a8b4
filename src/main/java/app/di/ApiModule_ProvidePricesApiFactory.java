/*
 * Dagger factory of the flights component's PricesApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): PricesApi created from the given Retrofit by AppModule.providePricesApi.
 */
package app.di;

import app.api2.PricesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePricesApiFactory implements Factory<PricesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidePricesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricesApi get() {
    return providePricesApi(retrofitProvider.get());
  }

  public static ApiModule_ProvidePricesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePricesApiFactory(retrofitProvider);
  }

  public static PricesApi providePricesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePricesApi(retrofit));
  }
}
