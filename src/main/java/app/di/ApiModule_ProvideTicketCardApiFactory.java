/*
 * Dagger factory of the flights component's TicketCardApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): GraphqlApi created from the given Retrofit by AppModule.provideGraphqlApi.
 */
package app.di;

import app.api2.GraphqlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTicketCardApiFactory implements Factory<GraphqlApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideTicketCardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GraphqlApi get() {
    return provideTicketCardApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTicketCardApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTicketCardApiFactory(retrofitProvider);
  }

  public static GraphqlApi provideTicketCardApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGraphqlApi(retrofit));
  }
}
