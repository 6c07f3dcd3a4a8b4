/*
 * One departure time a direct flight can be switched to on the ticket card: its local date-time,
 * the price difference to the current choice (as the formatted text shown, and as the number with
 * its currency), the signature of the ticket at that time, whether it is available and whether it
 * is the one currently chosen, the destination city name for the "not available" dialog, and
 * whether it belongs to the return leg.
 */
package com.welvono.sdk.internal.domain.flights

import java.time.LocalDateTime

public data class StraightFlightTimes(
    val date: LocalDateTime,
    val price: String,
    val priceDiff: Double,
    val currencyCode: String,
    val selected: Boolean,
    val signature: String,
    val isAvailable: Boolean,
    val destination: String,
    val isReturn: Boolean
)
