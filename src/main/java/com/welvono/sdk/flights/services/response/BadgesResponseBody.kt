/*
 * Gson model for one badge: a non-null type string plus its metadata.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class BadgesResponseBody(
    @SerializedName("type") val type: String,
    @SerializedName("meta") val meta: BadgesMetaResponseBody
)
