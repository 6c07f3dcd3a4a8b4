/*
 * The round-trip price calendar as Gson reads it from the prices GraphQL endpoint: under "data", each query alias
 * (the SDK asks for one, "prices") holds its list of round-trip fares.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

class ReturnSysaRixResponseBody(
    @SerializedName("data")
    val data: Map<String, List<ReturnCalendarPriceResponseBody>>
)
