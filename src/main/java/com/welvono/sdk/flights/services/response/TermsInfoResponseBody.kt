/*
 * Gson model whose single field, keyed is_from_config, holds optional penalty information.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class TermsInfoResponseBody(
    @SerializedName(value = "is_from_config")
    val isFromConfig: PenaltyInfoResponseBody?
)
