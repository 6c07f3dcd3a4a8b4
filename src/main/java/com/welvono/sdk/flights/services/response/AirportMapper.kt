/*
 * Turns place responses into AirportDTO objects and drops any place that lacks a required field.
 * toAirportDtoList calls toAirportDto on each place. toAirportDto uses toType to read the type
 * string, toCoordinatesDto to get coordinates, and toCasesDto for each of the three optional case
 * blocks.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.common.CasesDTO
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.CoordinatesDTO
import com.welvono.sdk.internal.domain.flights.Type

internal fun PlaceResponse.toAirportDto(): AirportDTO? {
    // An unknown type string such as "station" maps to null here, so the whole place is dropped
    // below.
    val typeDto = typeName.toType()
    val coordinatesDto = coordinates?.toCoordinatesDto()

    return if (
        this.id == null ||
        typeDto == null ||
        name == null ||
        code == null ||
        countryCode == null ||
        coordinatesDto == null
    ) {
        // places missing any required field are skipped
        null
    } else {
        AirportDTO(
            id = id,
            type = typeDto,
            name = name,
            code = code,
            cityCode = cityCode,
            countryCode = countryCode,
            cityName = cityName,
            countryName = countryName,

            timeZone = timezone,
            coordinates = coordinatesDto,
            shortName = shortName,
            isoCode = isoCode,
            cases = cases?.toCasesDto(),
            casesAlt = casesAlt?.toCasesDto(),
            casesOther = casesOther?.toCasesDto(),
            hasTransitZone = hasTransitZone
        )
    }
}

/**
 * Returns null unless both lat and lng are present, and that makes the owning place invalid.
 */
internal fun SearchResultsCoordinatesResponseBody.toCoordinatesDto(): CoordinatesDTO? = if (longitude != null && latitude != null) {
    CoordinatesDTO(latitude, longitude)
} else {
    null
}

internal fun ShortCodesResponseBody.toCasesDto(): CasesDTO {
    return CasesDTO(
        viCode = viCode,
        tVCode = tvCode,
        suCode = suCode,
        roCode = roCode,
        prCode = prCode,
        daCode = daCode
    )
}

/**
 * Matching is exact and case-sensitive, so "Airport" gives null, and so does null.
 */
internal fun String?.toType(): Type? = when (this) {
    "airport" -> Type.AIRPORT
    "city" -> Type.CITY
    "country" -> Type.COUNTRY
    else -> null
}

/**
 * Keeps the input order and leaves out invalid places, so an empty list or an all-invalid list
 * gives an empty result.
 */
fun List<PlaceResponse>.toAirportDtoList(): List<AirportDTO> {
    val airports = arrayListOf<AirportDTO>()

    forEach { p ->
        p.toAirportDto()?.let {
            airports.add(it)
        }
    }

    return airports
}
