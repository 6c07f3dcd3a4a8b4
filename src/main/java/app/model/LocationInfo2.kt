/*
 * Gson model of the location lookup result; GeoIpMapper rejects it unless iata and name are
 * present.
 */
package app.model

import com.google.gson.annotations.SerializedName

class LocationInfo2(
    @SerializedName("iata") val iata: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("country_name") val countryName: String?,
    @SerializedName("coordinates") val coordinates: String?
)
