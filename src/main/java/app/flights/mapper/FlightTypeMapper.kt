/*
 * Maps a class code to FlightType: "C" gives BUSINESS, and "Y" or any other string gives ECONOMY.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.FlightType

internal fun String.toFlightType() = when (this) {
    "Y" -> FlightType.ECONOMY
    "C" -> FlightType.BUSINESS
    else -> FlightType.ECONOMY
}
// TODO Уточнить, какие значения может возвращать сервис
