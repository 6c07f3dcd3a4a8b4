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
data class SearchResultsFlightLegsResponseBody(
    @SerializedName("origin") val originValue: String?,
    @SerializedName("destination") val destinationValue: String?,
    @SerializedName("local_departure_date_time") val localDepartureDateTimeValue: String?,
    @SerializedName("local_arrival_date_time") val localArrivalDateTimeValue: String?,
    @SerializedName("departure_unix_timestamp") val departureUnixTimestampValue: Long?,
    @SerializedName("arrival_unix_timestamp") val arrivalUnixTimestampValue: Long?,
    @SerializedName("operating_carrier_designator") val operatingCarrierDesignatorValue: OperatingCarrierDesignatorResponseBody?,
    @SerializedName("equipment") val equipmentValue: EquipmentResponseBody?,
    @SerializedName("technical_stops") val technicalStopsValue: List<TechnicalStopsResponseBody>?,
    @SerializedName("signature") val signatureValue: String?
)
