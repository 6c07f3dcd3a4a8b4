package app.request

import com.google.gson.annotations.SerializedName

/**
 * Класс с конкретными направлениями, пассажирами и классом.
 * имеет следующие свойства :
 * @property directions список с информацией о рейсах
 * @property passengers информация о пассажирах
 * @property tripClass класс полёта
 */
public class SearchParams(
    @SerializedName(value = "directions")
    public val directions: List<Directions>,
    @SerializedName(value = "passengers")
    public val passengers: Passengers,
    @SerializedName(value = "trip_class")
    public val tripClass: String
)
