/*
 * One transfer between the legs of a segment: the night-transfer and baggage-recheck flags, the
 * visa rules and optional tags such as short_layover or airport_change.
 */
package com.welvono.sdk.internal.domain.flights

data class TicketSegmentTransferDTO(
    val nightTransfer: Boolean,
    val recheckBaggage: Boolean,
    val visaRules: VisaRulesDTO,
    val tags: List<String>?
)
