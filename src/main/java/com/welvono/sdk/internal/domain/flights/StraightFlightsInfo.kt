/*
 * One row of the direct-flights block in the search results: a direct-flight group with its
 * airline logos and names, the departure date with the departure times on offer, the optional
 * return date with its times, and the price both in total and per person. Every text is already
 * formatted for display; showPricePerPerson says which price the row shows. A null or empty
 * returnDate means a one-way trip.
 */
package com.welvono.sdk.internal.domain.flights

public data class StraightFlightsInfo(
    val id: String,
    val icons: List<String>,
    val carriers: List<String>,
    val departDate: String,
    val departTime: List<String>,
    val returnDate: String?,
    val returnTime: List<String>?,
    val price: String,
    val pricePerPerson: String,
    val showPricePerPerson: Boolean
)
