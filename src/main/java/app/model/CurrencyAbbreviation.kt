/*
 * Gson model of a currency abbreviation; any field missing from the JSON stays null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CurrencyAbbreviation(
    @SerializedName("divider") val divider: Long?,
    @SerializedName("fraction_digits") val fractionDigits: Int?,
    @SerializedName("suffix") val suffix: String?
)
