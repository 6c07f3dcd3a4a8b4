package app.request

import com.google.gson.annotations.SerializedName

/**
 * Одно направление поиска.
 * @property date дата вылета
 * @property destination код пункта назначения
 * @property origin код пункта отправления
 * @property isDestinationAirport является ли пункт назначения аэропортом
 * @property isOriginAirport является ли пункт отправления аэропортом
 */
public class Directions(
    @SerializedName(value = "date")
    public val date: String,
    @SerializedName(value = "destination")
    public val destination: String,
    @SerializedName(value = "origin")
    public val origin: String,
    @SerializedName(value = "is_destination_airport")
    public val isDestinationAirport: Boolean,
    @SerializedName(value = "is_origin_airport")
    public val isOriginAirport: Boolean
)
