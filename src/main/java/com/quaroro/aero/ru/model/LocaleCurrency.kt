/*
 * The ISO 4217 code of a locale's currency ("RUB" for ru_RU), sent with price requests and used
 * when a price response carries no currency. A locale with no country or no currency of its own
 * (a language-only locale such as "en") gives the en-US one, "USD".
 */
package com.quaroro.aero.ru.model

import java.util.Currency
import java.util.Locale

fun getLocaleCurrency(locale: Locale): String = try {
    Currency.getInstance(locale).currencyCode
} catch (e: Exception) {
    Currency.getInstance(Locale.US).currencyCode
}
