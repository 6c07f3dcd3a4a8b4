/*
 * Turns LocationInfo2 into GeoIPDTO, or into null when iata or name is empty or missing.
 */
package app.model

import com.welvono.sdk.internal.domain.flights.GeoIPDTO

fun LocationInfo2.toGeoIpDto(): GeoIPDTO? {
    return if (iata.isNullOrEmpty() || name.isNullOrEmpty()) null
    else GeoIPDTO(iata, name, countryName, coordinates)
}
