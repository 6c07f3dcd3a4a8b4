/*
 * Turns a GeoIP result into a city-type LocationInfo. Its IATA code and name fill the airport
 * fields, and the city fields stay null.
 */
package app.flights.mapper

import com.welvono.sdk.internal.domain.flights.GeoIPDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.Type

internal fun GeoIPDTO.toLocationInfo(): LocationInfo = LocationInfo(
    type = Type.CITY,
    iata = iata,
    name = name,
    cityCode = null,
    cityName = null,
    countryName = countryName,
    coordinates = coordinates
)
