/*
 * Holds one city record read by Gson: code, per-key names, country, timezone and its airports as
 * strings.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null.
 */
data class CitiesResponseBody(

  @SerializedName("code")
  val code: String?,

  @SerializedName("name")
  val name: Map<String, NameResponseBody>?,

  @SerializedName("country")
  val country: String?,

  @SerializedName("timezone")
  val timezone: String?,

  @SerializedName("airports")
  val airports: List<String>?,
)
