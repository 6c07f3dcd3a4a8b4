package com.welvono.sdk.config

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.internal.di.DependencyGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Stubs

/** Job S1: the initializer builds the graph, loads currencies and countries from the stubs server, listens for the locale. */
@RunWith(RobolectricTestRunner::class)
class TravelSdkInitializerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs: SharedPreferences get() = context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)

    private fun initialize(vararg keys: String) {
        TravelSdkInitializer(context)
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && !keys.all { prefs.contains(it) }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun currencyAndCountryFollowTheLocale() {
        Stubs.start()
        initialize("selected_currency", "selected_country")

        val common = DependencyGraph.instance.component().commonPrefs()
        assertEquals("EUR", common.selectedCurrency?.code)
        assertEquals("FR", common.selectedCountry?.code)

        val locale = DependencyGraph.instance.component().searchQuery()
        locale.value = "xx"
        context.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fr", locale.value)
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun aLocaleCurrencyTheServerLacksFallsBackToUsd() {
        Stubs.start()
        initialize("selected_currency", "selected_country")

        assertEquals("USD", DependencyGraph.instance.component().commonPrefs().selectedCurrency?.code)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun anUnreachableServerKeepsTheDefaultCurrency() {
        System.setProperty(Stubs.PROPERTY, "http://127.0.0.1:1/")
        initialize("selected_currency")

        assertEquals("USD", DependencyGraph.instance.component().commonPrefs().selectedCurrency?.code)
    }
}
