/*
 * Groups the fare terms for seat choice, refunds and changes before and after the flight, baggage
 * and hand baggage. A term the response did not carry stays null.
 */
package com.welvono.sdk.internal.domain.flights

data class MergedTermsInfoDTO(
    val seatAtRegistration: TermsInfoDTO?,
    val seatAtPurchase: TermsInfoDTO?,
    val returnBeforeFlight: TermsInfoDTO?,
    val returnAfterFlight: TermsInfoDTO?,
    val changeBeforeFlight: TermsInfoDTO?,
    val changeAfterFlight: TermsInfoDTO?,
    val baggage: TermsInfoDTO?,
    val handbags: TermsInfoDTO?
)
