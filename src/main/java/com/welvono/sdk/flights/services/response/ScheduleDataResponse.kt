/*
 * Holds the data object of the ticket schedule GraphQL reply, whose only key is search.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * search is null when the reply carries no search result.
 */
internal data class ScheduleDataResponse(
    @SerializedName("search") val searchResponse: SearchResponseBody?
)
