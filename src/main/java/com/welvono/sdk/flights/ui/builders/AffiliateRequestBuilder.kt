/*
 * Builds the affiliate search request (search/create) from a trip: one direction out and, for a
 * round trip, one back; the passengers and the trip class; the citizenship, market, currency and
 * language from the common prefs (the device locale while none is chosen); the partner marker from
 * the SDK config and the app's package as host. The signature is the MD5 of the marker, the API key
 * and the route, which the results server checks.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.flights.ClientFeaturesRequestDTO
import com.welvono.sdk.internal.domain.flights.DirectionsRequestDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsRequestDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.utils.buildMd5Signature
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject

internal class AffiliateRequestBuilder @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
) {

    fun build(ticketsInfo: TicketsInfo): SearchAffiliateRequestDTO {
        val from = ticketsInfo.from
        val to = ticketsInfo.to
        val departDate = ticketsInfo.dates.departDate ?: LocalDate.now()
        val directions = buildList {
            add(direction(from, to, departDate))
            ticketsInfo.dates.returnDate?.let { add(direction(to, from, it)) }
        }
        val passengers = ticketsInfo.passengersInfo
        val country = commonPrefs.getCountryCode() ?: Locale.getDefault().country.ifEmpty { DEFAULT_COUNTRY }
        val language = commonPrefs.getLanguage() ?: Locale.getDefault().language
        val marker = TravelSdk.config.marker
        val route = directions.joinToString(";") { "${it.origin}-${it.destination}-${it.date}" }
        return SearchAffiliateRequestDTO(
            citizenship = country,
            clientFeatures = ClientFeaturesRequestDTO(badges = true),
            host = TravelSdk.config.clientDeviceHost.ifEmpty { context.packageName },
            marker = marker,
            currencyCode = commonPrefs.currency?.code ?: DEFAULT_CURRENCY,
            languages = mapOf(language to 1),
            marketCode = country.lowercase(Locale.ROOT),
            searchParams = SearchParamsRequestDTO(
                directions = directions,
                passengers = PassengersRequestDTO(
                    adults = passengers.adultsCount,
                    children = passengers.childrenCount,
                    infants = passengers.babiesCount,
                ),
                tripClass = passengers.flightType.tripClass,
            ),
            signature = buildMd5Signature(marker, TravelSdk.config.apiKey, route),
        )
    }

    private fun direction(origin: LocationInfo?, destination: LocationInfo?, date: LocalDate) =
        DirectionsRequestDTO(
            date = date.toString(),
            destination = destination?.iata.orEmpty(),
            origin = origin?.iata.orEmpty(),
            isDestinationAirport = destination?.type == Type.AIRPORT,
            isOriginAirport = origin?.type == Type.AIRPORT,
        )

    private companion object {
        const val DEFAULT_COUNTRY = "RU"
        const val DEFAULT_CURRENCY = "RUB"
    }
}
