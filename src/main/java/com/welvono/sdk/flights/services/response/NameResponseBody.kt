/*
 * Gson model for a place name in several grammatical forms, each read from its own JSON key.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every form is a nullable string, so a missing key yields null.
 */
data class NameResponseBody(
    @SerializedName(value = "default")
    val defaultValueAlt: String?,
    @SerializedName(value = "from")
    val from: String?,
    @SerializedName(value = "lookAt")
    val lookAt: String?,
    @SerializedName(value = "to")
    val to: String?,
    @SerializedName(value = "where")
    val where: String?,
    @SerializedName(value = "which")
    val which: String?
)
