/*
 * Holds text notes about one transfer of a ticket. Every note defaults to empty except the
 * required duration.
 */
package com.welvono.sdk.flights.ui.utils

data class TicketTransferData(
    val emptyTransfer: String = "",
    val visaRules: String = "",
    val recheckBaggage: String = "",
    val nightTransfer: String = "",
    val airportChange: String = "",
    val shortLayover: String = "",
    val transferDuration: String,
    val transferDestination: String = "",
) {
    /**
     * True only when the five warning notes are empty. emptyTransfer, transferDuration and
     * transferDestination are not checked.
     */
    fun hasNoTransferDetails(): Boolean = visaRules.isEmpty()
            && recheckBaggage.isEmpty()
            && nightTransfer.isEmpty()
            && airportChange.isEmpty()
            && shortLayover.isEmpty()
}
