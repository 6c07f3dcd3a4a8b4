/*
 * Holds a ticket's direct-flight schedule from camelCase GraphQL keys: the departure options and
 * the return options.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Either list is null when its key is missing, for example returns on a one-way ticket.
 */
internal data class DirectFlightsScheduleResponseBody(
  @SerializedName("departures")
  val departures: List<TicketScheduleResponseItemBody>?,
  @SerializedName("returns")
  val returns: List<TicketScheduleResponseItemBody>?)
