/*
 * Formats prices without fraction digits through one shared NumberFormat, built once with the
 * locale current when the file loads.
 */
package com.welvono.sdk.internal.utils

import java.text.NumberFormat

private val numberFormat: NumberFormat = NumberFormat.getInstance(currentLocale())

// Long prices lose their last four characters and get a "K" suffix.
internal fun Double.formatShortPrice(): String =
    formatPrice().let {
        // In English 1234567.0 gives "1,234,567", nine characters, so it becomes "1,234K".
        if (it.length > 7) {
            "${it.dropLast(4)}K"
        } else {
            it
        }
    }

internal fun Double.formatPrice(): String = numberFormat.let { numberFormatValue ->
    numberFormatValue.maximumFractionDigits = 0
    this@formatPrice.let {
        numberFormatValue.format(it)
    }
}

/**
 * Object forms of the two formatters, for the callers that reach them as PriceFormatUtils.x(price).
 */
internal object PriceFormatUtils {

    fun formatPrice(price: Double): String = price.formatPrice()

    fun formatShortPrice(price: Double): String = price.formatShortPrice()
}
