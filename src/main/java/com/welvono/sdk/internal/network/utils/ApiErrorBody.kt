/*
 * Gson model of an API error body: an optional error code, status and message. NetworkResponseCall
 * parses it from a failed reply, or uses an empty one when the body is not valid JSON.
 */
package com.welvono.sdk.internal.network.utils

import com.google.gson.annotations.SerializedName

class ApiErrorBody(
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
)
