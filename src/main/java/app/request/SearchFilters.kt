package app.request

import com.google.gson.annotations.SerializedName

/**
 * Объект фильтров для результатов поиска билетов. Поле со значением null не фильтруется.
 * @property segments фильтры сегментов по их индексу ("0", "1")
 */
public class SearchFilters(
    @SerializedName(value = "transfers_count")
    public val transfersCount: List<Int>?,
    @SerializedName(value = "transfers_duration")
    public val transfersDuration: List<DurationRange>?,
    @SerializedName(value = "transfers_without_airport_change")
    public val transfersWithoutAirportChange: Boolean?,
    @SerializedName(value = "without_night_transfers")
    public val withoutNightTransfers: Boolean?,
    @SerializedName(value = "segments")
    public val segments: Map<String, SegmentFilter>?,
    @SerializedName(value = "baggage")
    public val baggage: List<Int>?,
    @SerializedName(value = "price")
    public val price: List<DurationRange>?,
    @SerializedName(value = "agents")
    public val agents: List<Int>?,
    @SerializedName(value = "airlines")
    public val airlines: List<String>?,
    @SerializedName(value = "alliances")
    public val alliances: List<Int>?,
    @SerializedName(value = "transfers_airports")
    public val transfersAirports: List<String>?
)
