/*
 * Gathers the airports, cities and countries of one places response into maps.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Each map is keyed by its JSON object's keys.
 */
data class PlacesResponseBody(

  @SerializedName("airports")
  val airports: Map<String, AirportsResponseBody>?,

  @SerializedName("cities")
  val cities: Map<String, CitiesResponseBody>?,

  @SerializedName("countries")
  val countries: Map<String, RawCountry>?,

)
