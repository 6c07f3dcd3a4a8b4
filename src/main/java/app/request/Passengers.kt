package app.request

import com.google.gson.annotations.SerializedName

/**
 * Количество пассажиров по возрастным группам.
 */
public class Passengers(
    @SerializedName(value = "adults")
    public val adults: Int,
    @SerializedName(value = "children")
    public val children: Int,
    @SerializedName(value = "infants")
    public val infants: Int
)
