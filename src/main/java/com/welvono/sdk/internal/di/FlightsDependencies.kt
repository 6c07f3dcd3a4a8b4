/*
 * What the flights component takes from the SDK's app-wide graph: analytics, the three preference
 * stores, the context, Gson, the HTTP client, the two Retrofit builders (Gson one and API one) and
 * the locale flow the flights screens and use cases read as their search query language.
 * SdkComponent (DependencyGraph) provides it.
 */
package com.welvono.sdk.internal.di

import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPrefsStore
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface FlightsDependencies {

    fun analytics(): Analytics

    fun commonPrefs(): CommonPrefs

    fun context(): Context

    fun flightsPreferences(): FlightsPreferences

    fun flightsPrefsStore(): FlightsPrefsStore

    fun gson(): Gson

    fun okHttpClient(): OkHttpClient

    /** The builder of the prices and GraphQL Retrofit. */
    @ApiRetrofitQualifier
    fun pricesRetrofitBuilder(): Retrofit.Builder

    /** The Gson builder of the other flights services. */
    fun retrofitBuilder(): Retrofit.Builder

    @LocaleQualifier
    fun searchQuery(): MutableStateFlow<String>
}
