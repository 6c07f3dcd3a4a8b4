/*
 * One leg (outbound or return) of a ticket row in the search results, with every text already
 * formatted for display: departure and arrival times and airport codes, flight duration, the
 * transfers on the way, and the price both in total and per person. showPricePerPerson says which
 * of the two prices the row shows.
 */
package com.welvono.sdk.internal.domain.flights

public data class FlightInfo(
    val departTime: String,
    val departIata: String,
    val arriveTime: String,
    val arriveIata: String,
    val flightTime: String,
    val transferInfo: List<TransferInfo>,
    val price: String,
    val pricePerPerson: String,
    val showPricePerPerson: Boolean
) {

    /**
     * One transfer of the leg: the city it happens in, how long it lasts, and a warning tag (for
     * example a night transfer or an airport change), empty when there is none.
     */
    public data class TransferInfo(
        val cityName: String,
        val time: String,
        val tag: String
    )
}
