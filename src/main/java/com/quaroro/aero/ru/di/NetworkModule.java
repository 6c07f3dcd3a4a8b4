/*
 * Hilt module of the root (singleton) component: the three Retrofit services. ApiService (reference
 * data and prices) talks to BuildConfig.BASE_URL and sends BuildConfig.API_KEY as the access token;
 * AutocompleteApiService talks to AUTOCOMPLETE_BASE_URL and PlacesApiService to PLACES_BASE_URL.
 * All of them decode JSON with kotlinx.serialization (unknown keys ignored) and wrap every result in
 * a sandwich ApiResponse. When the system property "stubs.base.url" is set (for example
 * http://127.0.0.1:PORT/), it replaces every base URL, so the app talks to the stubs server.
 */
package com.quaroro.aero.ru.di;

import com.quaroro.aero.ru.BuildConfig;
import com.quaroro.aero.ru.model.service.ApiService;
import com.quaroro.aero.ru.model.service.AutocompleteApiService;
import com.quaroro.aero.ru.model.service.PlacesApiService;
import com.skydoves.sandwich.SandwichInitializer;
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
  /** The system property that points every service at the stubs server. */
  public static final String STUBS_BASE_URL_PROPERTY = "stubs.base.url";

  private static final String ACCESS_TOKEN_HEADER = "X-Access-Token";

  private NetworkModule() {
  }

  /** The given URL, or the stubs server's when the property is set. */
  static String baseUrl(String given) {
    String stubs = System.getProperty(STUBS_BASE_URL_PROPERTY);
    return stubs == null || stubs.isBlank() ? given : stubs;
  }

  @Provides
  @Singleton
  public static Json provideJson() {
    return JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      builder.setCoerceInputValues(true);
      return Unit.INSTANCE;
    });
  }

  @Provides
  @Singleton
  public static Converter.Factory provideConverterFactory(Json json) {
    return KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
  }

  @Provides
  @Singleton
  public static OkHttpClient provideOkHttpClient() {
    return new OkHttpClient.Builder().build();
  }

  private static Retrofit retrofit(String baseUrl, OkHttpClient client, Converter.Factory converterFactory) {
    return new Retrofit.Builder()
        .baseUrl(baseUrl(baseUrl))
        .client(client)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(ApiResponseCallAdapterFactory.create(SandwichInitializer.INSTANCE.getSandwichScope()))
        .build();
  }

  @Provides
  @Singleton
  public static ApiService provideApiService(OkHttpClient client, Converter.Factory converterFactory) {
    OkHttpClient withToken = client.newBuilder()
        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
            .header(ACCESS_TOKEN_HEADER, BuildConfig.API_KEY)
            .build()))
        .build();
    return retrofit(BuildConfig.BASE_URL, withToken, converterFactory).create(ApiService.class);
  }

  @Provides
  @Singleton
  public static AutocompleteApiService provideAutocompleteApiService(OkHttpClient client,
      Converter.Factory converterFactory) {
    return retrofit(BuildConfig.AUTOCOMPLETE_BASE_URL, client, converterFactory)
        .create(AutocompleteApiService.class);
  }

  @Provides
  @Singleton
  public static PlacesApiService providePlacesApiService(OkHttpClient client,
      Converter.Factory converterFactory) {
    return retrofit(BuildConfig.PLACES_BASE_URL, client, converterFactory)
        .create(PlacesApiService.class);
  }
}
