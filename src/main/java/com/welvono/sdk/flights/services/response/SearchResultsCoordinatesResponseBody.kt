/*
 * Gson model for a latitude/longitude pair, where either value may be null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class SearchResultsCoordinatesResponseBody(
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lng") val longitude: Double?
)
