/*
 * Gson model for one airline alliance: its numeric id and plain name, both nullable.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class RawAlliance(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("name")
    val name: String?
)
