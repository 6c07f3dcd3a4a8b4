/*
 * Maps the nearest-places reply to AirportDTOs in server order, dropping places that lack a field
 * an AirportDTO needs (see toAirportDto). The response headers carry nothing it uses.
 */
package com.welvono.sdk.flights.usecases.impl

import com.welvono.sdk.flights.services.response.PlaceResponse
import com.welvono.sdk.flights.services.response.toAirportDto
import com.welvono.sdk.internal.domain.flights.AirportDTO
import okhttp3.Headers

internal class NearestAirportResponseMapper {

    fun map(response: List<PlaceResponse>, headers: Headers): List<AirportDTO> =
        response.mapNotNull { it.toAirportDto() }
}
