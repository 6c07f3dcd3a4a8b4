/*
 * The filters and sorting the user chose for the search results; every field left at its default
 * means "not filtered". Segment 0 is the outbound leg, segment 1 the return leg. Times are minutes
 * from the start of the day (0..1435), arrival ranges are second offsets from the earliest arrival
 * in the filter boundaries, durations are minutes and the price is in the search currency.
 * FilterMapping.kt's toFiltersRequest turns it into the results request's filters; the filters sheet,
 * the results screen and the filter analytics event read it by the other names below. exchangeable,
 * minLayover and the city airports have no control in the sheet and stay unset.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.SearchResultsSorting

data class FilterState(
    val sorting: SearchResultsSorting = SearchResultsSorting.BEST,
    val transfersCount: Int? = null,
    val nonstop: Boolean? = null,
    val transfersDuration: Float? = null,
    val transfersWithoutAirportChange: Boolean? = null,
    val withoutNightTransfers: Boolean? = null,
    val transfersAirports: List<String> = emptyList(),
    val firstSegmentDepartureAirports: List<String> = emptyList(),
    val firstSegmentArrivalAirports: List<String> = emptyList(),
    val firstSegmentDepartureTimes: List<Float>? = null,
    val firstSegmentArrivalTimes: List<Float>? = null,
    val firstSegmentTripDuration: Float? = null,
    val secondSegmentDepartureAirports: List<String> = emptyList(),
    val secondSegmentArrivalAirports: List<String> = emptyList(),
    val secondSegmentDepartureTimes: List<Float>? = null,
    val secondSegmentArrivalTimes: List<Float>? = null,
    val secondSegmentTripDuration: Float? = null,
    val baggage: BaggageOptions? = null,
    val refundable: Boolean? = null,
    val baggageIncluded: Boolean? = null,
    val price: Double? = null,
    val agents: List<String> = emptyList(),
    val airlines: List<String> = emptyList(),
    val alliances: List<String> = emptyList(),
    val groupedCarriers: List<String> = emptyList(),
    val exchangeable: Boolean? = null,
    val minLayover: Float? = null,
    val originCityAirports: List<String> = emptyList(),
    val destinationCityAirports: List<String> = emptyList(),
) {
    /** True while nothing is filtered and the default sorting is kept. */
    val isDefault: Boolean get() = this == FilterState()

    // The names the filters sheet reads the airport selections by.
    val transferAirports: List<String> get() = transfersAirports
    val toDepartureAirports: List<String> get() = firstSegmentDepartureAirports
    val toArrivalAirports: List<String> get() = firstSegmentArrivalAirports
    val backDepartureAirports: List<String> get() = secondSegmentDepartureAirports
    val backArrivalAirports: List<String> get() = secondSegmentArrivalAirports

    // The names the filter analytics event reads them by.
    val maxTransfers: Int? get() = transfersCount
    val maxDuration: Float? get() = firstSegmentTripDuration
    val transferCities: List<String> get() = transfersAirports
    val departureTimeRange: List<Float>? get() = firstSegmentDepartureTimes
    val arrivalTimeRange: List<Float>? get() = firstSegmentArrivalTimes
    val returnDepartureTimeRange: List<Float>? get() = secondSegmentDepartureTimes
    val returnArrivalTimeRange: List<Float>? get() = secondSegmentArrivalTimes
    val maxLayover: Float? get() = transfersDuration
    val maxPrice: Double? get() = price
    val originAirports: List<String> get() = firstSegmentDepartureAirports
    val destinationAirports: List<String> get() = firstSegmentArrivalAirports
}
