/*
 * Gson model for one airline in search results: code, charter flag, a name map keyed by language
 * and an optional rank. Every field is nullable, so a missing key stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawAirline(
    @SerializedName("code")
    val code: String?,

    @SerializedName("is_charter")
    val isCharter: Boolean?,

    @SerializedName("name")
    val names: Map<String, NameResponseBody>?,

    @SerializedName("rank")
    val rank: Int?
)
