/*
 * Uses the default locale, except Arabic in Saudi Arabia, Egypt or the UAE, which becomes English.
 */
package com.welvono.sdk.internal.utils

import java.util.Locale

internal fun currentLocale(): Locale {
    var currentLocale = Locale.getDefault()
    if (currentLocale.language == "ar" && currentLocale.country.isMiddleEastCountry()) {
        currentLocale = Locale.ENGLISH
    }
    return currentLocale
}

internal fun String.isMiddleEastCountry() =
    this == "SA" || this == "EG" || this == "AE"
