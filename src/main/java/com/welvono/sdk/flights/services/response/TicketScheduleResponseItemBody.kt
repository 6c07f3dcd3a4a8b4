/*
 * Holds one direct-flight time option from camelCase GraphQL keys: its local date-time text, the
 * price difference, the ticket signature, and the available and current flags.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class TicketScheduleResponseItemBody(
  @SerializedName("datetime") val datetime: String,
  @SerializedName("priceDiff") val priceDiff: PriceDiffResponseBody,
  @SerializedName("signature") val signature: String,
  @SerializedName("isAvailable") val isAvailable: Boolean,
  @SerializedName("isCurrent") val isCurrent: Boolean)
