/*
 * Gson wrapper whose meta array holds the currency entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CurrencyListResponse(
    @SerializedName("meta") val meta: List<CurrencyItem>
)
