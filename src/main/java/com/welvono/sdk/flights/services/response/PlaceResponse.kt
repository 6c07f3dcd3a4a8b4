/*
 * Gson model for one place returned by the places suggestion and nearest-places services: its id,
 * type string, names and codes, time zone, coordinates and three optional blocks of grammatical
 * cases.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; toAirportDto drops a place that lacks any of the fields it requires.
 */
data class PlaceResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("type")
    val typeName: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("city_code")
    val cityCode: String?,

    @SerializedName("country_code")
    val countryCode: String?,

    @SerializedName("city_name")
    val cityName: String?,

    @SerializedName("country_name")
    val countryName: String?,

    @SerializedName("timezone")
    val timezone: String?,

    @SerializedName("coordinates")
    val coordinates: SearchResultsCoordinatesResponseBody?,

    @SerializedName("short_name")
    val shortName: String?,

    @SerializedName("iso_code")
    val isoCode: String?,

    @SerializedName("cases")
    val cases: ShortCodesResponseBody?,

    @SerializedName("cases_alt")
    val casesAlt: ShortCodesResponseBody?,

    @SerializedName("cases_other")
    val casesOther: ShortCodesResponseBody?,

    @SerializedName("has_transit_zone")
    val hasTransitZone: Boolean?,
)
