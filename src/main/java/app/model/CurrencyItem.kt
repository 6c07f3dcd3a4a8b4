/*
 * Gson model of one currency entry. All fields are nullable, and CurrencyMapper decides which
 * missing ones make the entry unusable.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CurrencyItem(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sign") val sign: String?,
    @SerializedName("format") val format: String?,
    @SerializedName("popular") val popular: Boolean?,
    @SerializedName("abbreviation") val abbreviation: CurrencyAbbreviation?
)
