/*
 * Converts between CustomLocationInfo and LocationInfo in both directions, copying the shared
 * fields and mapping the type through toType or toLocationType.
 */
@file:JvmName("CustomLocationInfoKt")

package com.quaroro.aero.ru.model.types

import com.welvono.sdk.internal.domain.flights.LocationInfo

fun CustomLocationInfo.toLocationInfo(): LocationInfo {
    // The two trailing positional nulls fill LocationInfo's last two parameters, which
    // CustomLocationInfo has no fields for.
    return LocationInfo(
        type = this.type.toType(),
        iata = this.iata,
        name = this.name,
        cityCode = this.cityCode,
        cityName = this.cityName,
        countryName = this.countryName,
        coordinates = this.coordinates,
        null,
        null,
    )
}

fun LocationInfo.toCustomLocationInfo(): CustomLocationInfo {
    // Values in LocationInfo's extra trailing fields are dropped here, so a round trip returns
    // them as null.
    return CustomLocationInfo(
        type = this.type.toLocationType(),
        iata = this.iata,
        name = this.name,
        cityCode = this.cityCode,
        cityName = this.cityName,
        countryName = this.countryName,
        coordinates = this.coordinates
    )
}
