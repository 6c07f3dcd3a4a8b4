package app.request

import com.google.gson.annotations.SerializedName

/**
 * Фильтры одного сегмента перелёта. Поле со значением null не фильтруется.
 */
public class SegmentFilter(
    @SerializedName(value = "airports_arrival")
    public val airportsArrival: List<String>?,
    @SerializedName(value = "airports_departure")
    public val airportsDeparture: List<String>?,
    @SerializedName(value = "arrival_date")
    public val arrivalDate: List<String>?,
    @SerializedName(value = "arrival_time")
    public val arrivalTime: List<TimeRange>?,
    @SerializedName(value = "departure_time")
    public val departureTime: List<TimeRange>?,
    @SerializedName(value = "trip_duration")
    public val tripDuration: List<DurationRange>?
)
