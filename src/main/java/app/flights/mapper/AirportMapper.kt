/*
 * Converts an AirportDTO into LocationInfo, choosing airport and city names by location type and
 * formatting coordinates as text.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.Type

internal fun AirportDTO.toLocationInfo(): LocationInfo {
    val airportName: String?
    val cityName: String?

    if (type == Type.AIRPORT) {
        // Without a main airport name, the DTO's own name and city name are used; otherwise the
        // main airport name is used and the DTO's name becomes the city.
        if (mainAirportName.isNullOrEmpty()) {
            airportName = name
            cityName = this.cityName
        } else {
            airportName = mainAirportName
            cityName = name
        }
    } else {
        // Non-airport entries use the same name for both fields.
        airportName = name
        cityName = name
    }
    // The initializer still reads the receiver's coordinates, since the local is not in scope yet;
    // longitude comes first, then latitude, joined by a colon.
    val coordinates = "${coordinates.lon}:${coordinates.lat}"

    return LocationInfo(
        type = type,
        iata = code,
        name = airportName,
        cityCode = cityCode,
        cityName = cityName,
        countryName = countryName,
        coordinates = coordinates,
        cases = cases,
        cityCases = cityCases
    )
}
