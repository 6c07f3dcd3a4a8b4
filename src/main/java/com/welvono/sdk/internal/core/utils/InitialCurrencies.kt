/*
 * Defines three fixed currencies, each with a code, display sign and "{value} {sign}" format. It
 * also builds the USD entry as the default CurrencyDTO, with its name read from a string resource
 * of the given context and its default flag set to true.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.info.CurrencyDTO

internal enum class InitialCurrencies(
    val code: String,
    val sign: String,
    val format: String,
) {
    RUB("RUB", "₽", "{value} {sign}"),
    USD("USD", "$", "{value} {sign}"),
    EUR("EUR", "€", "{value} {sign}");

    companion object {

        fun defaultCurrency(context: Context): CurrencyDTO {
            return CurrencyDTO(
                code = USD.code,
                name = context.getString(R.string.ta_currency_USD),
                sign = USD.sign,
                format = USD.format,
                popular = true,
                null,
            )
        }
    }
}
