/*
 * Carries a light and a dark colour string, read by Gson.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class ColorsResponseBody(
  @SerializedName("light") val light: String,
  @SerializedName("dark") val dark: String)
