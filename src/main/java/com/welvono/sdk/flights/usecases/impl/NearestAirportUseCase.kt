/*
 * Looks up the airports nearest the user in the current locale and maps the response body,
 * together with its headers, into AirportDTOs.
 */
package com.welvono.sdk.flights.usecases.impl

import airports.AirportListUseCase
import app.api2.NearestPlacesApi
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.network.utils.mapResult
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

internal class NearestAirportUseCase @Inject constructor(
    private val nearestAirportService: NearestPlacesApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : AirportListUseCase {

  override suspend fun fetchNearestAirports(): Result<List<AirportDTO>> {
    // The locale is read from the state flow when the call starts, so a change only affects later
    // requests.
    return nearestAirportService.getNearestPlaces(
        locale = locale.value
    ).mapResult { res, headers -> NearestAirportResponseMapper().map(res, headers) }
  }
}
