/*
 * Maps each flight leg body to one FlightLegsDTO, copying the origin and keeping the list order.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.FlightLegsDTO

internal fun FlightLegsResponseBody.toFlightLegsDto(): FlightLegsDTO {
    return FlightLegsDTO(origin = origin)
}

internal fun List<FlightLegsResponseBody>.toFlightLegsDtoList(): List<FlightLegsDTO> {
    return map { it.toFlightLegsDto() }
}
