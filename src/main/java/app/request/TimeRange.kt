/*
 * Holds one filter time window as min and max strings; toString gives a quoted, JSON-like form for
 * debug text.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Класс [TimeRange] представляет границы временного периода фильтра в виде строк
 */
public class TimeRange(
    @SerializedName(value = "min")
    public val min: String,
    @SerializedName(value = "max")
    public val max: String
){
    override fun toString(): String {
        return "{ min: \"$min\", max: \"$max\" }"
    }
}
