/*
 * Dagger factory of the flights component's SearchResultsApi binding (checked in: Dagger generates nothing
 * for the Kotlin module): SearchApi created from the given Retrofit by AppModule.provideSearchApi.
 */
package app.di;

import app.api2.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSearchResultsApiFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideSearchResultsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchResultsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchResultsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchResultsApiFactory(retrofitProvider);
  }

  public static SearchApi provideSearchResultsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearchApi(retrofit));
  }
}
