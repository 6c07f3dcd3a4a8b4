/*
 * Finds airports, cities or countries matching a typed term in the current language.
 * Implemented by com.welvono.sdk.flights.usecases.impl.SearchAirportsUseCase.
 */
package airports

import com.welvono.sdk.internal.domain.flights.AirportDTO

internal interface SearchAirportsUseCase {
    /**
     * [types] limits the place types ("city", "airport", "country"), [max] the number of results;
     * null leaves either to the server.
     */
    suspend fun searchAirports(
        terms: String,
        types: List<String>? = null,
        max: Int? = null
    ): Result<List<AirportDTO>>
}
