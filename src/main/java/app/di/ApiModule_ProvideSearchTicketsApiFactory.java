/*
 * Dagger factory of the flights component's SearchTicketsApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): WhereAmIApi created from the given Retrofit by AppModule.provideWhereAmIApi.
 */
package app.di;

import app.api.WhereAmIApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchTicketsApiFactory implements Factory<WhereAmIApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideSearchTicketsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WhereAmIApi get() {
    return provideSearchTicketsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchTicketsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchTicketsApiFactory(retrofitProvider);
  }

  public static WhereAmIApi provideSearchTicketsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWhereAmIApi(retrofit));
  }
}
