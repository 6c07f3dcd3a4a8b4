/*
 * Gson model for one country in the places block: its code and a name map keyed by language, both
 * nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawCountry(
    @SerializedName("code")
    val code: String?,

    @SerializedName("name")
    val names: Map<String, NameResponseBody>?
)
