/*
 * Java face of the SDK's Kotlin network module (com.welvono.sdk.internal.network.di.NetworkModule2)
 * for Dagger, which generates nothing for Kotlin @Provides: each binding calls that module's method,
 * with the same qualifiers and scopes. The HTTP client with the base-URL and user-agent
 * interceptors, the Gson and API Retrofit builders, the SDK-host Retrofit and the currency and
 * country services built from it.
 */
package com.welvono.sdk.internal.di;

import android.content.Context;

import app.api.CountriesApi;
import app.api.CurrencyInfoApi;
import app.interceptor.BaseUrlInterceptor;
import app.interceptor.UserAgentInterceptor;

import com.google.gson.Gson;
import com.welvono.sdk.internal.network.di.NetworkModule2;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

@Module
public final class SdkNetworkModule {

  private SdkNetworkModule() {
  }

  @Provides
  static CurrencyInfoApi provideCurrenciesService(Retrofit retrofit) {
    return NetworkModule2.INSTANCE.provideCurrenciesService(retrofit);
  }

  @Provides
  static CountriesApi provideCountriesService(Retrofit retrofit) {
    return NetworkModule2.INSTANCE.provideCountriesService(retrofit);
  }

  @Provides
  @Singleton
  static Retrofit provideRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return NetworkModule2.INSTANCE.provideRetrofit(retrofitBuilder, okHttpClient);
  }

  @Provides
  @Singleton
  static HttpLoggingInterceptor provideLoggingInterceptor() {
    return NetworkModule2.INSTANCE.provideLoggingInterceptor();
  }

  @Provides
  @Singleton
  static BaseUrlInterceptor provideBaseUrlInterceptor() {
    return NetworkModule2.INSTANCE.provideBaseUrlInterceptor();
  }

  @Provides
  @Singleton
  static UserAgentInterceptor provideUserAgentInterceptor() {
    return NetworkModule2.INSTANCE.provideUserAgentInterceptor();
  }

  @Provides
  @ApiRetrofitQualifier
  static Retrofit.Builder provideRetrofitBuilder() {
    return NetworkModule2.INSTANCE.provideRetrofitBuilder();
  }

  @Provides
  static Retrofit.Builder provideGsonRetrofitBuilder(Gson gson) {
    return NetworkModule2.INSTANCE.provideGsonRetrofitBuilder(gson);
  }

  @Provides
  static OkHttpClient provideOkHttpClient(Context context, BaseUrlInterceptor baseUrlInterceptor,
      UserAgentInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return NetworkModule2.INSTANCE.provideOkHttpClient(context, baseUrlInterceptor, userAgentInterceptor, loggingInterceptor);
  }
}
