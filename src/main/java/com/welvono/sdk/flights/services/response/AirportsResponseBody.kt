/*
 * Gson body for one airport in search results. Every field is nullable, and the name is a map of
 * NameResponseBody values keyed by string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class AirportsResponseBody(
    @SerializedName("name") val nameValue: Map<String, NameResponseBody>?,
    @SerializedName("code") val codeValue: String?,
    @SerializedName("city_code") val cityCodeValue: String?,
    @SerializedName("coordinates") val coordinatesValue: SearchResultsCoordinatesResponseBody?,
    @SerializedName("has_transit_zone") val hasTransitZoneValue: Boolean?
)
