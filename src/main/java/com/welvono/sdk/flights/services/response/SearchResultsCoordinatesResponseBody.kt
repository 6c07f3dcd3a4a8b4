/*
 * Gson model for a latitude/longitude pair, where either value may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class SearchResultsCoordinatesResponseBody(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?
)
