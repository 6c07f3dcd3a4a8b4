/*
 * Gson model for the transfer-duration filter boundary, split into hours, minutes and seconds plus
 * its total; any part missing from the JSON stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TransferDurationResponseBody(
    @SerializedName("hours")
    val hours: Int?,

    @SerializedName("minutes")
    val minutes: Int?,

    @SerializedName("seconds")
    val seconds: Int?,

    @SerializedName("total")
    val total: Int?
)
