/*
 * Dagger factory of the flights component's FlightsSearchApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): AffiliateApi created from the given Retrofit by AppModule.provideAffiliateApi.
 */
package app.di;

import app.api2.AffiliateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFlightsSearchApiFactory implements Factory<AffiliateApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideFlightsSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffiliateApi get() {
    return provideFlightsSearchApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFlightsSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFlightsSearchApiFactory(retrofitProvider);
  }

  public static AffiliateApi provideFlightsSearchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAffiliateApi(retrofit));
  }
}
