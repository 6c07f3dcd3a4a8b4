/*
 * Groups the fare terms for seat choice, refunds and changes before and after the flight, baggage
 * and hand baggage, each read as a TermsInfoResponseBody.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every term is nullable, so a key absent from the payload leaves that term null and readers must
 * handle it.
 */
data class MergedTermsInfoResponseBody(
    @SerializedName("seat_at_registration")
    val seatAtRegistration: TermsInfoResponseBody?,

    @SerializedName("seat_at_purchase")
    val seatAtPurchase: TermsInfoResponseBody?,

    @SerializedName("return_before_flight")
    val returnBeforeFlight: TermsInfoResponseBody?,

    @SerializedName("return_after_flight")
    val returnAfterFlight: TermsInfoResponseBody?,

    @SerializedName("change_before_flight")
    val changeBeforeFlight: TermsInfoResponseBody?,

    @SerializedName("change_after_flight")
    val changeAfterFlight: TermsInfoResponseBody?,

    @SerializedName("baggage")
    val baggage: TermsInfoResponseBody?,

    @SerializedName("handbags")
    val handbags: TermsInfoResponseBody?,
)
