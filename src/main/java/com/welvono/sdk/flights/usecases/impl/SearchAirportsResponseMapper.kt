/*
 * The success mapper of the airport autocomplete reply, passed to mapResult as is: it keeps the
 * server's ranking and drops places that lack a field an AirportDTO needs (see toAirportDto).
 */
package com.welvono.sdk.flights.usecases.impl

import com.welvono.sdk.flights.services.response.PlaceResponse
import com.welvono.sdk.flights.services.response.toAirportDto
import com.welvono.sdk.internal.domain.flights.AirportDTO
import okhttp3.Headers

internal class SearchAirportsResponseMapper : suspend (List<PlaceResponse>, Headers) -> List<AirportDTO> {

    override suspend fun invoke(response: List<PlaceResponse>, headers: Headers): List<AirportDTO> =
        response.mapNotNull { it.toAirportDto() }
}
