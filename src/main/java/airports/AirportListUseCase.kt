/*
 * Lists the airports nearest the user. Implemented by NearestAirportUseCase.
 */
package airports

import com.welvono.sdk.internal.domain.flights.AirportDTO

internal interface AirportListUseCase {
    suspend fun fetchNearestAirports(): Result<List<AirportDTO>>
}
