/*
 * Checks what the SDK's start leaves behind under Robolectric: the currency and country it stores
 * in the common prefs for the device locale, the fallback currency when the locale's currency is
 * missing or the server can't be reached, and the search query it resets when the locale changes.
 * Each test first polls the shared prefs the initializer writes, then reads the same values
 * through the dependency graph's component, so the initializer's loads must be finished before any
 * assertion.
 */
package com.welvono.sdk.config

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.internal.di.DependencyGraph
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Stubs

private val context: Context get() = ApplicationProvider.getApplicationContext()

/** Waits until the initializer that the app's MainApplication ran has stored the given common prefs. */
private fun awaitPrefs(vararg keys: String) {
    val prefs: SharedPreferences = context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
    val end = System.currentTimeMillis() + 15_000
    // Polls for up to 15 seconds, draining the main looper on each 50 ms round so posted callbacks
    // can write the prefs; running out of time does not throw, and the assertions that follow
    // report it.
    while (System.currentTimeMillis() < end && !keys.all { prefs.contains(it) }) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** On the app's start the SDK builds its graph, loads currencies and countries from the stubs server, listens for the locale. */
@RunWith(RobolectricTestRunner::class)
class TravelSdkInitializerTest {

    @Test
    @Config(qualifiers = "fr-rFR")
    fun currencyAndCountryFollowTheLocale() {
        awaitPrefs("selected_currency", "selected_country")

        val common = DependencyGraph.instance.component().commonPrefs()
        assertEquals("EUR", common.selectedCurrency?.code)
        assertEquals("FR", common.selectedCountry?.code)

        val locale = DependencyGraph.instance.component().searchQuery()
        // A value that differs from the locale, so the check below only passes if the locale
        // broadcast writes the language back.
        locale.value = "xx"
        context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fr", locale.value)
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun aLocaleCurrencyTheServerLacksFallsBackToUsd() {
        awaitPrefs("selected_currency", "selected_country")

        assertEquals("USD", DependencyGraph.instance.component().commonPrefs().selectedCurrency?.code)
    }
}

/** The SDK start's failure path: the app starts while the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
class TravelSdkInitializerOfflineTest {
    companion object {
        @JvmField
        @ClassRule
        val offline = object : ExternalResource() {
            // As a class rule this runs once before any test of the class, so the property is
            // already set when that test's application starts the SDK.
            override fun before() {
                System.setProperty(Stubs.PROPERTY, "http://127.0.0.1:1/")
            }

            override fun after() {
                Stubs.start()
            }
        }
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun anUnreachableServerKeepsTheDefaultCurrency() {
        awaitPrefs("selected_currency")

        assertEquals("USD", DependencyGraph.instance.component().commonPrefs().selectedCurrency?.code)
    }
}
