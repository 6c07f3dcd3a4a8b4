/*
 * Gson model of one country record: name, code, region, its translation and grammatical cases.
 * All fields are nullable, and CountryMapper decides which missing ones make the record unusable.
 */
package app.country.mapper

import com.google.gson.annotations.SerializedName

class CountrySource(
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("translation") val translation: TranslationSource?,
    @SerializedName("cases") val cases: CasesSource?
)
