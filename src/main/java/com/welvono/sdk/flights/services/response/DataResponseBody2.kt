/*
 * Gson wrapper whose single data key holds the calendar response.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

class DataResponseBody2(
    @SerializedName("data")
    val data: CalendarResponseBody
)
