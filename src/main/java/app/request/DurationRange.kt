/*
 * Holds one numeric filter range as min and max ints; toString gives a JSON-like form for debug
 * text.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Класс [DurationRange] представляет числовые границы фильтра (длительность, цена)
 */
public class DurationRange(
    @SerializedName(value = "min")
    public val min: Int,
    @SerializedName(value = "max")
    public val max: Int
){
    override fun toString(): String {
        return "{ min: $min, max: $max }"
    }
}
