/*
 * Gson model of a country name translation; a missing value stays null.
 */
package app.country.mapper

import com.google.gson.annotations.SerializedName

class TranslationSource(
    @SerializedName("value") val value: String?
)
