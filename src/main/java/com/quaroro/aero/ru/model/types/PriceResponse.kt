/*
 * Body of the prices endpoints (latest prices, month matrix): the price entries, their currency,
 * a success flag read from the "success" key and an optional error text.
 */
package com.quaroro.aero.ru.model.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceResponse(
    val data: List<PriceData>,
    val currency: String? = null,
    @SerialName("success") val isSuccess: Boolean,
    val error: String? = null,
)
