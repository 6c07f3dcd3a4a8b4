/*
 * Returns airport suggestions for typed search terms in the current locale, using
 * SearchAirportsResponseMapper to turn the response into AirportDTOs.
 */
package com.welvono.sdk.flights.usecases.impl

import airports.SearchAirportsUseCase as AirportsSearcher
import app.api2.PlacesAutocompleteApi
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.network.utils.mapResult
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

internal class SearchAirportsUseCase @Inject constructor(
    private val searchAirportsService: PlacesAutocompleteApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : AirportsSearcher {

  override suspend fun searchAirports(
      terms: String,
      types: List<String>?,
      max: Int?
  ): Result<List<AirportDTO>> {
    // types and max are forwarded unchanged, null included, and max is sent as the limit; the
    // locale is read from the state flow at call time.
    return searchAirportsService.getPlaceSuggestions(
        term = terms,
        locale = locale.value,
        types = types.orEmpty(),
        max = max
    ).mapResult(successModifier = SearchAirportsResponseMapper())
  }
}
