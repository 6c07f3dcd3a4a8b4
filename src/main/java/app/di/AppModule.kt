/*
 * Dagger providers that assemble the flights feature: a ViewModel factory, Retrofit service
 * interfaces and UI item builders. The factory is fed by the class-keyed map that
 * ViewModelBindingsModule fills. Each API is created from one of two qualified Retrofit instances
 * supplied by NetworkModule2, so the qualifier on a parameter decides which instance a service
 * uses. Builders that format by locale get the locale as a MutableStateFlow, together with
 * CommonPrefs and the Context. None of the providers is scoped, so Dagger calls them again for
 * every injection request.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.WhereAmIApi
import app.api2.AffiliateApi
import app.api2.CityApi
import app.api2.GraphqlApi
import app.api2.NearestPlacesApi
import app.api2.PlacesAutocompleteApi
import app.api2.PricesApi
import app.api2.SearchApi
import com.welvono.sdk.flights.ui.builders.AffiliateRequestBuilder
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder
import com.welvono.sdk.flights.ui.builders.CalendarPriceItemsBuilder
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder
import com.welvono.sdk.flights.ui.builders.PriceChartBuilder
import com.welvono.sdk.flights.ui.builders.SearchItemsBuilder
import com.welvono.sdk.flights.ui.builders.SettingsItemsBuilder
import com.welvono.sdk.flights.ui.builders.TicketItemsBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.core.utils.ViewModelFactory
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.di.PrimaryRetrofitQualifier
import com.welvono.sdk.internal.di.SecondaryRetrofitQualifier
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit
import retrofit2.create

@Module
internal object AppModule {

    /**
     * Provider values in the map let the factory build a ViewModel only when one is requested.
     * JvmSuppressWildcards stops Kotlin from emitting a wildcard type that would not match the map
     * Dagger generates.
     */
    @Provides
    fun provideViewModelFactory(
        viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
    ): ViewModelProvider.Factory {
        return ViewModelFactory(viewModels)
    }

    /**
     * PricesApi and GraphqlApi use the primary Retrofit; every other service here uses the
     * secondary one.
     */
    @Provides
    fun providePricesApi(
        @PrimaryRetrofitQualifier retrofit: Retrofit,
    ): PricesApi {
        // The reified create() takes the interface type from the declared return type.
        return retrofit.create()
    }

    @Provides
    fun provideWhereAmIApi(
        @SecondaryRetrofitQualifier retrofit: Retrofit,
    ): WhereAmIApi {
        return retrofit.create()
    }

    @Provides
    fun provideNearestPlacesApi(
        @SecondaryRetrofitQualifier retrofit: Retrofit,
    ): NearestPlacesApi {
        return retrofit.create()
    }

    @Provides
    fun provideAffiliateApi(
        @SecondaryRetrofitQualifier retrofit: Retrofit,
    ): AffiliateApi {
        return retrofit.create()
    }

    @Provides
    fun providePlacesAutocompleteApi(
        @SecondaryRetrofitQualifier retrofit: Retrofit,
    ): PlacesAutocompleteApi {
        return retrofit.create()
    }

    @Provides
    fun provideSearchApi(
        @SecondaryRetrofitQualifier retrofit: Retrofit,
    ): SearchApi {
        return retrofit.create()
    }

    @Provides
    fun provideGraphqlApi(
        @PrimaryRetrofitQualifier retrofit: Retrofit,
    ): GraphqlApi {
        return retrofit.create()
    }

    @Provides
    fun provideCityApi(
        @SecondaryRetrofitQualifier retrofit: Retrofit,
    ): CityApi {
        return retrofit.create()
    }

    @Provides
    fun provideSearchItemsBuilder(
        context: Context,
        commonPrefs: CommonPrefs,
    ): SearchItemsBuilder {
        return SearchItemsBuilder(context, commonPrefs)
    }

    /**
     * Passing the flow itself, not its current string, lets the builder read the locale value at
     * the time it runs.
     */
    @Provides
    fun provideSettingsItemsBuilder(
        context: Context,
        commonPrefs: CommonPrefs,
        @LocaleQualifier locale: MutableStateFlow<String>,
    ): SettingsItemsBuilder {
        return SettingsItemsBuilder(context, commonPrefs, locale)
    }

    /**
     * These item builders need only the Context.
     */
    @Provides
    fun providePriceChartBuilder(
        context: Context
    ): PriceChartBuilder {
        return PriceChartBuilder(context)
    }

    @Provides
    fun provideAirportItemsBuilder(
        context: Context
    ): AirportItemsBuilder {
        return AirportItemsBuilder(context)
    }

    @Provides
    fun provideCalendarPriceItemsBuilder(
        context: Context
    ): CalendarPriceItemsBuilder {
        return CalendarPriceItemsBuilder(context)
    }

    @Provides
    fun provideFlightItemsBuilder(
        context: Context
    ): FlightItemsBuilder {
        return FlightItemsBuilder(context)
    }

    @Provides
    fun provideTicketItemsBuilder(
        context: Context,
        commonPrefs: CommonPrefs,
        @LocaleQualifier locale: MutableStateFlow<String>,
    ): TicketItemsBuilder {
        return TicketItemsBuilder(context, commonPrefs, locale)
    }

    /**
     * AffiliateRequestBuilder gets the same two dependencies as SearchItemsBuilder.
     */
    @Provides
    fun provideAffiliateRequestBuilder(
        context: Context,
        commonPrefs: CommonPrefs,
    ): AffiliateRequestBuilder {
        return AffiliateRequestBuilder(context, commonPrefs)
    }
}
