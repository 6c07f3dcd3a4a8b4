/*
 * Gson model for badge metadata: a nullable type, a string-keyed name map and colors.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class BadgesMetaResponseBody(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: Map<String, String>,
    @SerializedName("colors") val colors: ColorsResponseBody
)
