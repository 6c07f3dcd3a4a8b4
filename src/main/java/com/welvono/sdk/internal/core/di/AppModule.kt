/*
 * Dagger module that builds the SDK's app-wide singletons. It opens three separate private
 * SharedPreferences files, each bound to its own qualifier. It pairs each file with one shared
 * Gson to build the typed preference stores. It also supplies a locale-language flow, a
 * ServiceProvider and a constant version string. Consumers must ask for each SharedPreferences
 * with the matching qualifier, since all three share the same type.
 */
package com.welvono.sdk.internal.core.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferencesImpl
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferencesImpl
import com.welvono.sdk.internal.core.prefs.flights.FlightsPrefsStore
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferencesImpl
import com.welvono.sdk.internal.core.utils.LocalDateDeserializer
import com.welvono.sdk.internal.core.utils.LocalDateSerializer
import com.welvono.sdk.internal.di.CalendarPriceItem
import com.welvono.sdk.internal.di.FavoriteFlightsPrefs
import com.welvono.sdk.internal.di.FlightsPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.di.SdkVersion
import dagger.Module
import dagger.Provides
import com.welvono.sdk.internal.core.utils.ServiceProvider
import java.time.LocalDate
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Module
object AppModule {

    @Provides
    @FavoriteFlightsPrefs
    @Singleton
    fun provideFavoriteFlightsPrefs(context: Context): SharedPreferences {
        // Each qualifier gets its own file name, so keys in the favorite, common and flights
        // stores cannot collide. MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences("ta_favorite_flights_prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @CalendarPriceItem
    @Singleton
    fun provideCommonPrefs(context: Context): SharedPreferences {
        // The common preferences file is bound under the CalendarPriceItem qualifier, and
        // provideCommonPreferences asks for it with that same qualifier.
        return context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @FlightsPrefs
    @Singleton
    fun provideFlightsPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("ta_flights_prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @LocaleQualifier
    @Singleton
    fun provideLocaleFlow(context: Context): MutableStateFlow<String> {
        // locales[0] is the user's top preferred locale, so the flow starts with its language
        // code, for example "en". The value is read once at creation and changes only when a
        // holder of the flow sets it.
        return MutableStateFlow(
            context.resources.configuration.locales[0].language
        )
    }

    @Provides
    @Singleton
    fun provideDeviceInfo(context: Context) = ServiceProvider(context)

    /**
     * Every preference store receives the same singleton Gson, so the lenient setting and the
     * LocalDate adapters apply to all stored JSON.
     */
    @Provides
    @Singleton
    fun provideCommonPreferences(
        @CalendarPriceItem commonPrefs: SharedPreferences,
        gson: Gson
    ): CommonPrefs {
        return CommonPreferencesImpl(
            prefs = commonPrefs,
            gson = gson
        )
    }

    @Provides
    @Singleton
    fun provideFavoriteFlightsPreferences(
        @FavoriteFlightsPrefs favoriteFlightPrefs: SharedPreferences,
        gson: Gson,
    ): FlightsPrefsStore {
        return FavoriteFlightsPreferencesImpl(
            prefs = favoriteFlightPrefs,
            gson = gson
        )
    }

    @Provides
    @Singleton
    fun provideFlightsPreferences(
        @FlightsPrefs flightPrefs: SharedPreferences,
        gson: Gson
    ): FlightsPreferences {
        return FlightsPreferencesImpl(
            prefs = flightPrefs,
            gson = gson
        )
    }

    @Provides
    @SdkVersion
    @Singleton
    fun provideSdkVersion(): String { return "1.7.3-a39" }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient mode lets Gson accept loosely formed JSON when reading stored strings. LocalDate
        // values are written by LocalDateSerializer and read by LocalDateDeserializer instead of
        // through Gson's reflection.
        return GsonBuilder().setLenient()
            .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .create()
    }
}
