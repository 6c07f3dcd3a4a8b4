/*
 * Describes one flight leg of the search results: origin and destination codes, local departure
 * and arrival date-time strings, Unix departure and arrival timestamps, the operating carrier,
 * equipment, technical stops and a signature.
 */
package com.welvono.sdk.internal.domain.flights

data class SearchResultsFlightLegsDTO(
    val origin: String,
    val destination: String,
    val localDepartureDateTime: String,
    val localArrivalDateTime: String,
    val departureUnixTimestamp: Long,
    val arrivalUnixTimestamp: Long,
    val operatingCarrierDesignator: OperatingCarrierDesignatorDTO,
    val equipment: EquipmentDTO,
    val technicalStops: List<TechnicalStopsDTO>,
    val signature: String
)
