/*
 * Builds the HTTP stack that CurrencyInfoApi is created from. provideCurrenciesService asks for
 * the single Retrofit instance. That instance is built from the unqualified Retrofit.Builder,
 * which uses Gson, and an OkHttpClient that carries the base-URL and user-agent interceptors and a
 * disk cache. The builders and the client are unscoped, so each injection site gets a new one.
 * Retrofit, the logging interceptor and the two custom interceptors are singletons.
 */
package com.welvono.sdk.internal.network.di

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.internal.di.ApiRetrofitQualifier
import com.welvono.sdk.internal.network.utils.NetworkResponseAdapterFactory
import com.welvono.sdk.internal.network.utils.ResponseBodyConverterFactory
import app.api.CountriesApi
import app.api.CurrencyInfoApi
import app.interceptor.BaseUrlInterceptor
import app.interceptor.UserAgentInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object NetworkModule2 {

    @Provides
    fun provideCurrenciesService(
        retrofit: Retrofit
    ): CurrencyInfoApi = retrofit.create(CurrencyInfoApi::class.java)

    @Provides
    fun provideCountriesService(
        retrofit: Retrofit
    ): CountriesApi = retrofit.create(CountriesApi::class.java)

    /**
     * Singleton, so the builder and client injected here are resolved once per component, and the
     * fixed base URL applies to every CurrencyInfoApi call made through this instance.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient
    ): Retrofit = requireNotNull(
        retrofitBuilder.baseUrl("https://www.sdk-host.example/")
            .client(okHttpClient)
            .build()
    )

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.HEADERS
    }

    @Provides
    @Singleton
    fun provideBaseUrlInterceptor(): BaseUrlInterceptor = BaseUrlInterceptor()

    @Provides
    @Singleton
    fun provideUserAgentInterceptor(): UserAgentInterceptor = UserAgentInterceptor()

    @ApiRetrofitQualifier
    @Provides
    fun provideRetrofitBuilder(
    ): Retrofit.Builder = Retrofit.Builder()
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(ResponseBodyConverterFactory())

    /**
     * Unqualified, so this is the builder that provideRetrofit receives.
     */
    @Provides
    fun provideGsonRetrofitBuilder(
        gson: Gson
    ): Retrofit.Builder = Retrofit.Builder()
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))

    @Provides
    fun provideOkHttpClient(
        context: Context,
        baseUrlInterceptor: BaseUrlInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the base-URL interceptor
        // handles each request before the user-agent one; the cache keeps up to 1048576 bytes
        // under the app cache directory.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .callTimeout(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(baseUrlInterceptor)
            .addInterceptor(userAgentInterceptor)
            .cache(
                cache = Cache(
                    directory = checkNotNull(context.cacheDir),
                    // 1 MiB
                    maxSize = 1048576L
                )
            )
            .build()
    }

    private const val CONNECT_TIMEOUT_SECONDS = 10L
    private const val WRITE_TIMEOUT_SECONDS = 10L
    private const val READ_TIMEOUT_SECONDS = 30L
    /**
     * Covers the whole call, from connecting to reading the body, so one request can take at most
     * 60 seconds even when each read stays under the 30-second read timeout.
     */
    private const val CALL_TIMEOUT_SECONDS = 60L
}
