/*
 * Dagger factory of the flights component's prices (API builder: prices and ticket GraphQL) Retrofit (checked in: Dagger generates nothing for
 * the Kotlin module): NetworkModule2.provideRetrofit builds it from the given builder and client.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePricesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvidePricesRetrofitFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providePricesRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidePricesRetrofitFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidePricesRetrofitFactory(retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit providePricesRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule2.INSTANCE.provideRetrofit(retrofitBuilder, okHttpClient));
  }
}
