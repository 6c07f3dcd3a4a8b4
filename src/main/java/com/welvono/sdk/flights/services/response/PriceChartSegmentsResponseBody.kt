/*
 * Holds a price chart segment's departure time as an unparsed string.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class PriceChartSegmentsResponseBody(
  @SerializedName("departure_at") val departureAt: String)
