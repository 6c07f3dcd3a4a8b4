/*
 * Gson model for one direct-flight group: its codes, the cheapest ticket, direction, signature
 * and an optional schedule of dates. Every field is nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawDirectFlight(
    @SerializedName("codes")
    val codes: String?,

    @SerializedName("ticket")
    val ticket: RawTicket?,

    @SerializedName("direction")
    val direction: String?,

    @SerializedName("signature")
    val signature: String?,

    @SerializedName("schedule")
    val schedule: RawSchedule?
)
