/*
 * Locates the user by IP: the nearest city or airport as a GeoIPDTO, or null when it cannot be
 * found. Implemented by AirportsUseCase.
 */
package airports

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

internal interface GeoIPUseCase {
    suspend fun getGeoIp(): GeoIPDTO?
}
