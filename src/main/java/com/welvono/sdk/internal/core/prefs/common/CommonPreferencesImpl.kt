/*
 * Keeps app-wide user settings in one SharedPreferences file. Objects such as the selected
 * currency, the selected country and the cached currency list are stored as Gson JSON strings,
 * while flags and counters are stored as primitives. Most getters read from prefs on every call;
 * only the flight display price is also mirrored in a StateFlow, which is seeded at construction
 * and updated by its setter. All writes use apply(), so the in-memory value changes at once and
 * the disk write happens later. The device id is created and saved on the first read that finds
 * none.
 */
package com.welvono.sdk.internal.core.prefs.common

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

internal class CommonPreferencesImpl(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : CommonPrefs {

    override fun setSelectedCurrency(value: CurrencyDTO?) {
        // A null value is stored as a null string, which SharedPreferences treats as removing the
        // key, so the getter then returns null.
        prefs.edit()
            .putString(SELECTED_CURRENCY_KEY, value?.let { gson.toJson(it) })
            .apply()
    }

    override val selectedCurrency: CurrencyDTO?
        get() = try {
            // A missing key passes null to Gson, which returns null. Malformed or incompatible
            // JSON throws, and the exception is logged and turned into null instead of crashing
            // the caller.
            gson.fromJson(prefs.getString(SELECTED_CURRENCY_KEY, null), CurrencyDTO::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting selected currency $e")
            null
        }

    override fun setCurrencySelectedByUser(value: Boolean) {
        prefs.edit().putBoolean(IS_CURRENCY_SELECTED_BY_USER_KEY, value).apply()
    }

    /**
     * Defaults to false until it is set.
     */
    override val isCurrencySelectedByUser: Boolean
        get() = prefs.getBoolean(IS_CURRENCY_SELECTED_BY_USER_KEY, false)

    override val isCurrencyAutoSelected: Boolean
        get() = prefs.getBoolean(CURRENCY_AUTO_SELECTED_KEY, false)

    override fun setCurrencyAutoSelected(value: Boolean) {
        prefs.edit().putBoolean(CURRENCY_AUTO_SELECTED_KEY, value).apply()
    }

    override fun setSelectedCountry(value: CountryDTO?) {
        prefs.edit()
            .putString(SELECTED_COUNTRY_KEY, value?.let { gson.toJson(it) })
            .apply()
    }

    override val selectedCountry: CountryDTO?
        get() = try {
            // Follows the same null-on-missing and null-on-parse-error rules as selectedCurrency.
            gson.fromJson(prefs.getString(SELECTED_COUNTRY_KEY, null), CountryDTO::class.java)
        } catch (e: Exception) {
            Timber.e("Error getting selected currency $e")
            null
        }

    override fun setCountrySelectedByUser(value: Boolean) {
        prefs.edit().putBoolean(IS_COUNTRY_SELECTED_BY_USER_KEY, value).apply()
    }

    override val isCountrySelectedByUser: Boolean
        get() = prefs.getBoolean(IS_COUNTRY_SELECTED_BY_USER_KEY, false)

    override val selectedLanguage: String?
        get() = prefs.getString(SELECTED_LANGUAGE_KEY, null)

    /**
     * Passing null removes the stored language.
     */
    override fun setSelectedLanguage(value: String?) {
        prefs.edit().putString(SELECTED_LANGUAGE_KEY, value).apply()
    }

    override fun setSelectedFlightDisplayPrice(value: Int) {
        // The value is written to prefs first and then pushed to the flow. The flow updates
        // synchronously, so collectors see the new price even before the disk write finishes.
        prefs.edit().putInt(SELECTED_FLIGHT_DISPLAY_PRICE_KEY, value).apply()
        // Update the StateFlow when value changes
        mutableDisplayPrice.value = value
    }

    /**
     * Returns 0 when the price has never been set.
     */
    override val selectedFlightDisplayPrice: Int
        get() = prefs.getInt(SELECTED_FLIGHT_DISPLAY_PRICE_KEY, 0)

    override fun setCachedCurrencies(value: List<CurrencyDTO>) {
        prefs.edit().putString(CACHED_CURRENCIES_KEY, gson.toJson(value)).apply()
    }

    /**
     * A missing key yields an empty list. Unlike the single-object getters, this one does not
     * catch parse errors, so they reach the caller.
     */
    override val cachedCurrencies: List<CurrencyDTO>
        get() = prefs.getString(CACHED_CURRENCIES_KEY, null)?.let {
            // The anonymous TypeToken subclass keeps the generic List<CurrencyDTO> type at
            // runtime, so Gson builds CurrencyDTO elements rather than generic maps.
            gson.fromJson<List<CurrencyDTO>>(it, object : TypeToken<List<CurrencyDTO>>() {}.type)
        } ?: listOf()

    override val deviceId: String
        get() {
            val existingId = prefs.getString(DEVICE_ID_KEY, null)
            // A missing or blank id, including an empty stored string, triggers generation of a
            // new one. The new id is saved, so later reads return that same value.
            if (!existingId.isNullOrBlank()) {
                return existingId
            }
            val newId = generateDeviceId()
            prefs.edit().putString(DEVICE_ID_KEY, newId).apply()
            return newId
        }

    override fun setDeviceId(value: String) {
        prefs.edit().putString(DEVICE_ID_KEY, value).apply()
    }

    override fun setReviewRequestFrequency(value: Int) {
        prefs.edit().putInt(REVIEW_REQUEST_FREQUENCY_KEY, value).apply()
    }

    /**
     * Defaults to 1 when it has never been set.
     */
    override val reviewRequestFrequency: Int
        get() = prefs.getInt(REVIEW_REQUEST_FREQUENCY_KEY, 1)

    override fun setReviewRequestCount(value: Int) {
        prefs.edit().putInt(REVIEW_REQUEST_COUNT_KEY, value).apply()
    }

    override val reviewRequestCount: Int
        get() = prefs.getInt(REVIEW_REQUEST_COUNT_KEY, 0)

    /**
     * Only these five keys are removed. The user-selected flags, the display price, the device id
     * and the review counters survive a clear.
     */
    override fun clearPreferences() {
        prefs.edit()
            .remove(SELECTED_CURRENCY_KEY)
            .remove(SELECTED_COUNTRY_KEY)
            .remove(SELECTED_LANGUAGE_KEY)
            .remove(CACHED_CURRENCIES_KEY)
            .remove(CURRENCY_AUTO_SELECTED_KEY)
            .apply()
    }

    /**
     * Property initializers run in declaration order after the constructor properties, so prefs is
     * already available here and the flow starts from the stored price.
     */
    private val mutableDisplayPrice = MutableStateFlow(selectedFlightDisplayPrice)
    override val displayPriceFlow: StateFlow<Int> = mutableDisplayPrice.asStateFlow()

    private fun generateDeviceId(): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // SHA-256 of a random UUID string gives 32 bytes, which become 64 hex characters. With the
        // "android:" prefix the id is 72 characters long.
        val hashBytes = digest.digest(UUID.randomUUID().toString().toByteArray())
        return "android:${hashBytes.toHexString()}"
    }

    private fun ByteArray.toHexString(): String {
        // "%02x" pads each byte to two lowercase hex digits and prints negative bytes unsigned: 10
        // becomes "0a" and -1 becomes "ff".
        return joinToString("") { "%02x".format(it) }
    }

    /**
     * These strings are the keys on disk. Renaming one orphans the data already saved under the
     * old key.
     */
    private companion object {
        internal const val SELECTED_CURRENCY_KEY = "selected_currency"
        internal const val IS_CURRENCY_SELECTED_BY_USER_KEY = "is_currency_selected_by_user_key"

        internal const val SELECTED_COUNTRY_KEY  = "selected_country"
        internal const val IS_COUNTRY_SELECTED_BY_USER_KEY = "is_country_selected_by_user_key"

        internal const val SELECTED_LANGUAGE_KEY = "selected_language"
        internal const val SELECTED_FLIGHT_DISPLAY_PRICE_KEY = "selected_flight_display_price"

        internal const val CACHED_CURRENCIES_KEY = "cached_currencies"
        internal const val CURRENCY_AUTO_SELECTED_KEY = "currency_auto_selected"
        internal const val DEVICE_ID_KEY = "device_id_key"

        internal const val REVIEW_REQUEST_FREQUENCY_KEY = "review_request_frequency_key"
        internal const val REVIEW_REQUEST_COUNT_KEY = "review_request_count_key"
    }
}
