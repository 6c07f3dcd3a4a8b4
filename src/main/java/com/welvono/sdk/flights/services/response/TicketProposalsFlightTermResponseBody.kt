/*
 * Describes the terms of one flight inside a ticket proposal: fare code, trip class, seats,
 * marketing carrier, baggage, handbags, tariff and merged terms info.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each field from its snake_case key; all are nullable, so even seatsAvailable and
 * isCharter may be null.
 */
data class TicketProposalsFlightTermResponseBody(

  @SerializedName("fare_code")
  val fareCodeValue: String?,

  @SerializedName("trip_class")
  val tripClass: String?,

  @SerializedName("seats_available")
  val seatsAvailable: Int?,

  @SerializedName("marketing_carrier_designator")
  val marketingCarrierDesignator: MarketingCarrierDesignatorResponseBody?,

  @SerializedName("baggage")
  val baggage: RawBaggage?,

  @SerializedName("handbags")
  val handbags: RawBaggage?,

  @SerializedName("additional_tariff_info")
  val additionalTariffInfo: AdditionalTariffInfoResponseBody?,

  @SerializedName("is_charter")
  val isCharter: Boolean?,

  @SerializedName("merged_terms_info")
  val mergedTermsInfo: MergedTermsInfoResponseBody?,
)
