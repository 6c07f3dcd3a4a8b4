/*
 * Converts one-to-one in both directions between LocationType and the SDK's Type for CITY, AIRPORT
 * and COUNTRY; JvmName sets the Java class name for these functions.
 */
@file:JvmName("LocationTypeKt")

package com.quaroro.aero.ru.model.types

import com.welvono.sdk.internal.domain.flights.Type

/**
 * This when is an expression, so it must be exhaustive: a new LocationType constant won't compile
 * until it is mapped here.
 */
fun LocationType.toType() = when (this) {
    LocationType.CITY -> Type.CITY
    LocationType.AIRPORT -> Type.AIRPORT
    LocationType.COUNTRY -> Type.COUNTRY
}

fun Type.toLocationType() = when (this) {
    Type.CITY -> LocationType.CITY
    Type.AIRPORT -> LocationType.AIRPORT
    Type.COUNTRY -> LocationType.COUNTRY
}
