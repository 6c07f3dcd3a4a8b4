/*
 * Formats a distance with exactly one fraction digit, using the separators of the current app
 * locale.
 */
package com.welvono.sdk.internal.utils

import java.text.NumberFormat

internal fun formatDistance(distance: Double): String {
    val outputNumber =
        NumberFormat.getInstance(currentLocale()).apply {
            this.minimumFractionDigits = 1
            this.maximumFractionDigits = 1
        }
    return outputNumber.format(distance)
}
