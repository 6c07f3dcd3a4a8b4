/*
 * Describes one place found by the airport search: an airport, city or country with its codes,
 * names, time zone, coordinates and optional grammatical cases. mainAirportName and cityCases are
 * optional extras that default to null. Copies of it are kept in prefs with Gson.
 */
package com.welvono.sdk.internal.domain.flights

import com.welvono.sdk.internal.domain.common.CasesDTO

public data class AirportDTO(
    val id: String,
    val type: Type,
    val name: String,
    val code: String,
    val cityCode: String?,
    val countryCode: String,
    val cityName: String?,
    val countryName: String?,
    val timeZone: String?,
    val coordinates: CoordinatesDTO,
    val shortName: String?,
    val isoCode: String?,
    val cases: CasesDTO?,
    val casesAlt: CasesDTO?,
    val casesOther: CasesDTO?,
    val hasTransitZone: Boolean?,
    val mainAirportName: String? = null,
    val cityCases: CasesDTO? = null
)
