/*
 * Wraps a single ticket body found under the JSON key ticket.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class SearchResponseBody(
    @SerializedName("ticket") val ticket: TicketResponseBody
)
