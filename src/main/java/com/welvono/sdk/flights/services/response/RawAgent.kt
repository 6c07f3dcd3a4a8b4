/*
 * Gson model for one booking agent in search results: numeric id, code and a name map keyed by
 * language, read from the label key. Every field is nullable, so a missing key stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawAgent(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("label")
    val names: Map<String, NameResponseBody>?
)
