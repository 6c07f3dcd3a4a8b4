/*
 * Gson model for a duration split into hours, minutes and seconds plus its total; any part missing
 * from the JSON stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawDuration(
    @SerializedName("hours")
    val hours: Int?,

    @SerializedName("minutes")
    val minutes: Int?,

    @SerializedName("seconds")
    val seconds: Int?,

    @SerializedName("total")
    val total: Int?
)
