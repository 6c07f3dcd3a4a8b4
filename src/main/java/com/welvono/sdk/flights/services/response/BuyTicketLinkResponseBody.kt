/*
 * Describes a ticket purchase request: target URL, method, string parameters and its expiry time
 * in Unix seconds.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class BuyTicketLinkResponseBody(
    @SerializedName("url")
    val url: String,

    @SerializedName("method")
    val method: String,

    @SerializedName("params")
    val params: Map<String, String>,

    @SerializedName("expire_at_unix_sec")
    val expireAt: Long,
)
