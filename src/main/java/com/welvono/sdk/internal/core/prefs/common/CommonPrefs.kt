/*
 * App-wide user settings of the SDK (ta_common_prefs): selected currency and country and whether the
 * user chose them, language, flight price display, cached currency list, device id and review
 * counters. CommonPreferencesImpl stores them; the few members with default bodies are the names
 * the SDK's screens and builders call, each read from the stored settings.
 */
package com.welvono.sdk.internal.core.prefs.common

import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import kotlinx.coroutines.flow.StateFlow

interface CommonPrefs {

    val selectedCurrency: CurrencyDTO?
    fun setSelectedCurrency(value: CurrencyDTO?)

    val isCurrencySelectedByUser: Boolean
    fun setCurrencySelectedByUser(value: Boolean)

    val isCurrencyAutoSelected: Boolean
    fun setCurrencyAutoSelected(value: Boolean)

    val selectedCountry: CountryDTO?
    fun setSelectedCountry(value: CountryDTO?)

    val isCountrySelectedByUser: Boolean
    fun setCountrySelectedByUser(value: Boolean)

    val selectedLanguage: String?
    fun setSelectedLanguage(value: String?)

    val selectedFlightDisplayPrice: Int
    fun setSelectedFlightDisplayPrice(value: Int)
    val displayPriceFlow: StateFlow<Int>

    val cachedCurrencies: List<CurrencyDTO>
    fun setCachedCurrencies(value: List<CurrencyDTO>)

    val deviceId: String
    fun setDeviceId(value: String)

    val reviewRequestFrequency: Int
    fun setReviewRequestFrequency(value: Int)

    val reviewRequestCount: Int
    fun setReviewRequestCount(value: Int)

    fun clearPreferences()

    /** The selected currency. */
    val currency: CurrencyDTO?
        get() = selectedCurrency

    /** The language the user chose, null while none is chosen. */
    fun getLanguage(): String? = selectedLanguage

    /** The flight price display id (selectedFlightDisplayPrice). */
    fun getPriceDisplay(): Int = selectedFlightDisplayPrice

    /** The code of the selected country, e.g. "FR", or null. */
    fun getCountryCode(): String? = selectedCountry?.code

    /** The region of the selected country, e.g. "Europe", or null. */
    val region: String?
        get() = selectedCountry?.region

    /** Stores the selected country (setSelectedCountry). */
    fun saveCountry(value: CountryDTO?) = setSelectedCountry(value)

    /** The countries the prefs hold: the selected one, or none. */
    val countries: List<CountryDTO>?
        get() = listOfNotNull(selectedCountry)
}
