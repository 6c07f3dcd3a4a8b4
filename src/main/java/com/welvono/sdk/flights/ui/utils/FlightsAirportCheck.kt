/*
 * Checks that the IATA code of each airport-type endpoint of a ticket is among the airport keys of
 * the given places.
 */
package com.welvono.sdk.flights.ui.utils

import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.Type

fun TicketsInfo.hasAirportsInPlaces(places: PlacesDTO?): Boolean {
    val airportIata = listOfNotNull(this.from, this.to)
        .filter { it.type == Type.AIRPORT }
        .map { it.iata }

    // False when neither endpoint is an airport, or when places or its airports are null.
    return airportIata.isNotEmpty() && places?.airports?.keys?.containsAll(airportIata) == true
}
