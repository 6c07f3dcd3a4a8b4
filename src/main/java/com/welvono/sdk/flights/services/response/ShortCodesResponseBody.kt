/*
 * Gson model that reads six two-letter JSON keys into string properties.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Each property takes its JSON key's name with a Code suffix; Gson matches on the SerializedName
 * values.
 */
class ShortCodesResponseBody(
    @SerializedName(value = "vi")
    val viCode: String,
    @SerializedName(value = "tv")
    val tvCode: String,
    @SerializedName(value = "su")
    val suCode: String,
    @SerializedName(value = "ro")
    val roCode: String,
    @SerializedName(value = "pr")
    val prCode: String,
    @SerializedName(value = "da")
    val daCode: String,
)
