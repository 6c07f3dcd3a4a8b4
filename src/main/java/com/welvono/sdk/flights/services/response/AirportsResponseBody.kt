/*
 * Gson body for one airport in search results. Every field is nullable, and the name is a map of
 * LocalizedName values keyed by string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class AirportsResponseBody(
    @SerializedName("name") val name: Map<String, LocalizedName>?,
    @SerializedName("code") val code: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("coordinates") val coordinates: SearchResultsCoordinatesResponseBody?,
    @SerializedName("has_transit_zone") val hasTransitZone: Boolean?
)
