/*
 * Gson fills code, type and name from the equipment JSON, and any absent key stays null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class EquipmentResponseBody(

    @SerializedName("code")
    val code: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("name")
    val name: String?
)
