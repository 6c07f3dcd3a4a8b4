package app.request

import com.google.gson.annotations.SerializedName

/**
 * Запрос аффилиейта, формируемый из [SearchAffiliateRequestDTO].
 */
public class AffiliateRequest(
    @SerializedName(value = "citizenship")
    public val citizenship: String,
    @SerializedName(value = "client_features")
    public val clientFeatures: ClientFeatures,
    @SerializedName("host")
    public val host: String,
    @SerializedName(value = "marker")
    public val marker: String,
    @SerializedName(value = "currency_code")
    public val currencyCode: String,
    @SerializedName(value = "languages")
    public val languages: Map<String, Int>,
    @SerializedName(value = "market_code")
    public val marketCode: String,
    @SerializedName(value = "search_params")
    public val searchParams: SearchParams,
    @SerializedName(value = "signature")
    public val signature: String
)
