/*
 * Wraps the schedule payload found under the JSON key data.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class GetTicketScheduleResponseBody(
    @SerializedName("data") val data: ScheduleDataResponse
)
