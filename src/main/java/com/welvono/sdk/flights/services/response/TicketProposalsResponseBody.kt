/*
 * Models one ticket proposal with its total, per-person and unified prices, agent, flight and
 * transfer terms, and minimum fare.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * flightTerms maps string keys to per-flight terms, and transferTerms is a list of lists; every
 * field is nullable.
 */
data class TicketProposalsResponseBody(

  @SerializedName("id")
  val idValue: String?,

  @SerializedName("price")
  val price: RawPrice?,

  @SerializedName("price_per_person")
  val pricePerPerson: RawPrice?,

  @SerializedName("agent_id")
  val agentId: Int?,

  @SerializedName("flight_terms")
  val flightTerms: Map<String, TicketProposalsFlightTermResponseBody>?,

  @SerializedName("transfer_terms")
  val transferTerms: List<List<TransferTermsResponseBody>>?,

  @SerializedName("unified_price")
  val unifiedPrice: RawPrice?,

  @SerializedName("from_main_airline")
  val fromMainAirline: Boolean?,

  @SerializedName("minimum_fare")
  val minimumFare: MinimumFareResponseBody?,
)
