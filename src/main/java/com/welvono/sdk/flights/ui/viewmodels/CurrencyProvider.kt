/*
 * Resolves the city for a location from places data, and holds a top-level mutable currency that
 * any caller can read or replace.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO

var currency: CurrencyDTO? = null

fun getCity(
    dto: PlacesDTO,
    info: LocationInfo?
): CitiesDTO? = findCity(dto,info)

private fun findCity(
    places: PlacesDTO,
    location: LocationInfo?
): CitiesDTO? = if(location == null) null

else {

    // Looks up cities by cityCode, or by iata when cityCode is null; if that fails, it uses the
    // cityCode of the airport found by iata.
    places.cities.run { get(location.cityCode ?: location.iata) ?:
    places.airports.get(location.iata)?.cityCode?.let { get(it) } }
}
