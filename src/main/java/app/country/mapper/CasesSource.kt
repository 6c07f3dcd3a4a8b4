/*
 * Gson model of a country name in the six grammatical cases; any case missing from the JSON stays
 * null.
 */
package app.country.mapper

import com.google.gson.annotations.SerializedName

class CasesSource(
    @SerializedName("nominative") val nominative: String?,
    @SerializedName("genitive") val genitive: String?,
    @SerializedName("dative") val dative: String?,
    @SerializedName("accusative") val accusative: String?,
    @SerializedName("instrumental") val instrumental: String?,
    @SerializedName("prepositional") val prepositional: String?
)
