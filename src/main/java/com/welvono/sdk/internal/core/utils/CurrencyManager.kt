/*
 * Keeps the selected currency and the list of supported currencies in CommonPrefs.
 * ensureDefaultCurrency seeds USD only when nothing is stored. saveCurrencies stores the server
 * list filtered to the codes accepted here, then picks a currency unless one is already stored and
 * marked initialized. The initialized flag is set only when USD is chosen as a fallback, so a
 * currency picked from the device locale is picked again on every later saveCurrencies call.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import java.util.Currency
import java.util.Locale

internal class CurrencyManager(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
) {

    private companion object {
        /**
         * Whitelist of ISO 4217 codes; any CurrencyDTO whose code is not here is dropped, and
         * duplicate codes in the input are kept.
         */
        val supportedCodes = setOf(
            "USD",
            "EUR",
            "AED",
            "ALL",
            "AMD",
            "ARS",
            "AUD",
            "AZN",
            "BAM",
            "BDT",
            "BGN",
            "BHD",
            "BRL",
            "BYN",
            "CAD",
            "CHF",
            "CLP",
            "CNY",
            "COP",
            "CZK",
            "DKK",
            "DZD",
            "EGP",
            "GBP",
            "GEL",
            "GHS",
            "HKD",
            "HRK",
            "HTG",
            "HUF",
            "IDR",
            "ILS",
            "INR",
            "IQD",
            "IRR",
            "ISK",
            "JOD",
            "JPY",
            "KES",
            "KGS",
            "KRW",
            "KWD",
            "KZT",
            "LKR",
            "LYD",
            "MDL",
            "MNT",
            "MUR",
            "MXN",
            "MYR",
            "MZN",
            "NGN",
            "NOK",
            "NPR",
            "NZD",
            "OMR",
            "PEN",
            "PHP",
            "PKR",
            "PLN",
            "QAR",
            "RON",
            "RSD",
            "RUB",
            "SAR",
            "SEK",
            "SGD",
            "THB",
            "TJS",
            "TND",
            "TRY",
            "TWD",
            "UAH",
            "UZS",
            "VEF",
            "VND",
            "XOF",
            "ZAR",
            "ZMW",
        )
    }

    /**
     * Marks the currency as initialized so a later saveCurrencies keeps this USD choice instead of
     * switching to the device locale's currency.
     */
    fun ensureDefaultCurrency() {
        if (commonPrefs.currency == null) {
            commonPrefs.setCurrencyAutoSelected(true)
            commonPrefs.setSelectedCurrency(
                InitialCurrencies.defaultCurrency(context)
            )
        }
    }

    fun saveCurrencies(currencies: List<CurrencyDTO>) {
        val filteredCurrencies = currencies.filter { it.code in supportedCodes }
        commonPrefs.setCachedCurrencies(filteredCurrencies)
        // The method returns early only when both conditions hold; a stored currency without the
        // flag is re-picked below.
        // A currency the user picked is kept too (the picker clears the auto-selected flag).
        if (commonPrefs.currency != null && (commonPrefs.isCurrencyAutoSelected || commonPrefs.isCurrencySelectedByUser)) {
            return
        }
        // Pick the currency of the device locale, falling back to the US one
        val locale = context.resources.configuration.locales.get(0)
        // Currency.getInstance throws for a locale with no country or with no currency, for
        // example a language-only locale, so en-US supplies "USD" instead.
        val currentCurrencyCode = try {
            Currency.getInstance(locale).currencyCode
        } catch (e: Exception) {
            val defaultLocale = Locale("en", "US")
            Currency.getInstance(defaultLocale).currencyCode
        }
        // For a de-DE device the code is "EUR"; if EUR survived the filter, that DTO is stored,
        // otherwise the USD default is stored below.
        val filteredCurrency = filteredCurrencies.firstOrNull { it.code == currentCurrencyCode }
        if (filteredCurrency == null) {
            commonPrefs.setCurrencyAutoSelected(true)
            commonPrefs.setSelectedCurrency(InitialCurrencies.defaultCurrency(context))
        } else {
            // The initialized flag is left unchanged here, so the next saveCurrencies call can
            // match the locale again.
            commonPrefs.setSelectedCurrency(filteredCurrency)
        }
    }
}
