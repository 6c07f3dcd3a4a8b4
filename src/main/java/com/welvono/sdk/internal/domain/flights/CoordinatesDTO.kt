/*
 * Holds a point as latitude and longitude in degrees.
 */
package com.welvono.sdk.internal.domain.flights

public data class CoordinatesDTO(
    val lat: Double,
    val lon: Double
)
