package app.request

import com.google.gson.annotations.SerializedName

/**
 * Возможности клиента, передаваемые в запросе аффилиейта.
 * @property badges нужны ли бейджи в результатах
 */
public class ClientFeatures(
    @SerializedName(value = "badges")
    public val badges: Boolean
)
