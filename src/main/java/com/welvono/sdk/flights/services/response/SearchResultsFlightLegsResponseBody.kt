/*
 * Gson model for one flight leg: origin and destination, local departure and arrival date-time
 * strings and Unix timestamps, operating carrier, equipment, technical stops and a signature.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so consumers must handle a leg with any part missing. Departure and
 * arrival times arrive twice, as local strings and as Long timestamps.
 */
internal data class SearchResultsFlightLegsResponseBody(
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("local_departure_date_time") val localDepartureDateTime: String?,
    @SerializedName("local_arrival_date_time") val localArrivalDateTime: String?,
    @SerializedName("departure_unix_timestamp") val departureUnixTimestamp: Long?,
    @SerializedName("arrival_unix_timestamp") val arrivalUnixTimestamp: Long?,
    @SerializedName("operating_carrier_designator") val operatingCarrierDesignator: OperatingCarrierDesignatorResponseBody?,
    @SerializedName("equipment") val equipment: EquipmentResponseBody?,
    @SerializedName("technical_stops") val technicalStops: List<TechnicalStopsResponseBody>?,
    @SerializedName("signature") val signature: String?
)
