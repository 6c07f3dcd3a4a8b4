/*
 * Formats numbers in the locale from currentLocale; formatDecimal drops trailing zeros up to the
 * digit cap, while formatFixedDecimal always shows that many, so in English 2.0 gives 2 versus
 * 2.0.
 */
package com.welvono.sdk.internal.utils

import java.text.NumberFormat

internal fun Double.formatDecimal(maximumFractionDigits: Int = 1): String =
    NumberFormat.getInstance(currentLocale()).apply {
        this.maximumFractionDigits = maximumFractionDigits
    }.format(this)

internal fun Double.formatFixedDecimal(maximumFractionDigits: Int = 1): String =
    NumberFormat.getInstance(currentLocale()).apply {
        this.maximumFractionDigits = maximumFractionDigits
        minimumFractionDigits = maximumFractionDigits
    }.format(this)

internal fun Int.formatDecimal(maximumFractionDigits: Int = 1): String =
    toDouble().formatDecimal(maximumFractionDigits)
