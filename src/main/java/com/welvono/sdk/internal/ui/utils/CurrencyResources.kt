/*
 * Maps each InitialCurrencies value to its display-name string resource; the exhaustive when fails
 * to compile until a new constant is mapped.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.core.utils.InitialCurrencies

@StringRes
internal fun InitialCurrencies.currencyName() = when (this) {
    InitialCurrencies.EUR -> R.string.ta_currency_EUR
    InitialCurrencies.RUB -> R.string.ta_currency_RUB
    InitialCurrencies.USD -> R.string.ta_currency_USD
}
