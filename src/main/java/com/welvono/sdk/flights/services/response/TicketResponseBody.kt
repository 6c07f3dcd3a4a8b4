/*
 * Holds a ticket's direct-flight schedule, signature and carrier group list from camelCase keys.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Only signature is declared non-null.
 */
internal data class TicketResponseBody(
  @SerializedName("directFlightsSchedule")
  val directFlightsSchedule: DirectFlightsScheduleResponseBody?,
  @SerializedName("signature") val signature: String,
  @SerializedName("groupCarriers")
  val groupCarriers: List<String>?)
