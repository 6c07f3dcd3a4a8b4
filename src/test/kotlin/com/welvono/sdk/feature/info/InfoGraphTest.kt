/*
 * Drives the info navigation graph in TravelSdkActivity against the stubs server the way a user
 * would: it finds views by their visible text, taps their nearest clickable ancestor and waits
 * with settle. The tests check that a currency or country picked in the region settings lands in
 * the common prefs, survives a new run of TravelSdkInitializer, and changes the prices of a search
 * reopened from the saved searches. Each test begins with a fresh SDK start with the stored
 * country removed, so the en-US locale picks the country again.
 */
package com.welvono.sdk.feature.info

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model2.ZeroDataItem
import app.ui.items.FlightTicketItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.config.TravelSdkInitializer
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragmentArgs
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Stubs
import testing.settle

/** The info graph (ta_info): region settings, the country and currency pickers, saved searches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h780dp")
class InfoGraphTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Both are getters, so every read goes to the prefs file and to the graph's current component
     * rather than to a value captured when the test was built.
     */
    private val prefs get() = context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)
    private val common get() = DependencyGraph.instance.component().commonPrefs()

    @Before
    fun initialize() {
        Stubs.start()
        initializeSdk()
    }

    /** TravelSdkInitializer as the app runs it at every start, waiting for its currency and country loads. */
    private fun initializeSdk() {
        // The stored country is removed before the start so that the locale decides it again,
        // which the second test expects to be US; commit finishes the write before the SDK is
        // started.
        prefs.edit().remove("selected_country").commit()
        testing.initializeSdk(context)
    }

    private fun start(graph: Int, args: android.os.Bundle? = null): FragmentActivity =
        Robolectric.buildActivity(TravelSdkActivity::class.java, TravelSdkActivity.createIntent(context, graph, args))
            .setup().get().also { settle(300) }

    /**
     * The destination on screen is the nav host's primary navigation fragment; the !! throws if
     * none is set yet.
     */
    private val FragmentActivity.host get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    private val FragmentActivity.shown: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Walks depth first, in child order; a view that is not shown prunes its whole subtree, so
     * hidden screens and collapsed rows add nothing.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** The shown text view reading [text], or starting with it when it ends in "…". */
    private fun find(v: View, text: String): TextView? {
        if (!v.isShown) return null
        // For example "Moscow →…" drops the ellipsis and matches any text view beginning with
        // "Moscow →", whatever destination follows.
        if (v is TextView && (v.text.toString() == text || text.endsWith("…") && v.text.startsWith(text.dropLast(1)))) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private val FragmentActivity.screen get() = texts(window.decorView)

    /** Taps the row or button showing [text], as a finger would (the nearest clickable view). */
    private fun FragmentActivity.tap(text: String, wait: Long = 500) {
        settle(3_000) { find(window.decorView, text) != null }
        var v: View? = find(window.decorView, text) ?: error("no '$text' on screen: $screen")
        // Climbs to the nearest clickable ancestor; if there is none, v ends up null and the !!
        // throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        settle(wait)
    }

    /** The results list once its first tickets (or the zero-data row) are shown. */
    @Suppress("UNCHECKED_CAST")
    private fun FragmentActivity.results(): List<Item> {
        // Empty while the list view or its adapter is missing, so the wait below keeps polling
        // instead of failing.
        fun items() = (findViewById<RecyclerView>(R.id.recyclerView2)?.adapter as? AsyncListDifferDelegationAdapter<Item>)
            ?.items.orEmpty()
        settle(25_000) { items().any { it is FlightTicketItem || it is ZeroDataItem } }
        return items()
    }

    /**
     * Prices are the formatted strings from the ticket items, with the currency sign included.
     */
    private fun List<Item>.prices() = filterIsInstance<FlightTicketItem>().map { it.departInfo.price }

    /** Opens the results of a MOW-LED search through the search form graph, as a flight-search link does. */
    private fun searchFromTheForm(date: LocalDate): FragmentActivity = start(
        R.navigation.ta_flights,
        bundleOf("flightSearch" to "https://flights-sdk.example/search?flightSearch=MOW-LED&depart=$date&adults=1"),
    ).also { settle(10_000) { it.host.navController.currentDestination?.id == R.id.searchResultsFragment } }

    @Test
    fun aFavoriteSavedFromResultsIsListedAndItsSearchOpensPricedInTheChosenCurrency() {
        val date = LocalDate.now().plusDays(25)
        val results = searchFromTheForm(date)
        val usd = results.results().prices()
        // The test expects the en-US start to leave dollars as the currency, so every shown price
        // must carry the dollar sign.
        assertTrue("tickets priced in dollars: $usd", usd.isNotEmpty() && usd.all { "$" in it })
        results.findViewById<View>(R.id.favoriteButton)!!.performClick()
        settle(300)

        // region settings: currency -> Euro
        val info = start(R.navigation.ta_info)
        info.tap("Regional settings")
        info.tap("Currency")
        info.tap("Euro")
        // Choosing a currency returns to the region settings screen, which then lists the new
        // code.
        assertEquals(R.id.regionSettingsFragment, info.host.navController.currentDestination?.id)
        assertTrue(info.screen.toString(), "EUR" in info.screen)
        assertEquals("EUR", common.selectedCurrency?.code)

        // saved searches: the favorite is listed and opens its search, now in euros
        val favorites = start(R.navigation.ta_info)
        favorites.tap("Saved searches")
        favorites.tap("Moscow →…", wait = 1_000)
        assertEquals(R.id.searchResultsFragment, favorites.host.navController.currentDestination?.id)
        // The favorite opens the results with the route and date it was saved with, read back from
        // the destination's navigation arguments.
        val opened = SearchResultsFragmentArgs.fromBundle(favorites.shown.requireArguments()).ticketsInfo
        assertEquals(listOf("MOW", "LED", date), listOf(opened.from?.iata, opened.to?.iata, opened.dates.departDate))
        val eur = favorites.results().prices()
        assertTrue("tickets priced in euros: $eur", eur.isNotEmpty() && eur.all { "€" in it })
        // Only the digits are compared, so "$1,234" becomes "1234"; the euro amounts must differ
        // from the dollar ones, not just their sign.
        assertNotEquals(usd.map { it.filter(Char::isDigit) }, eur.map { it.filter(Char::isDigit) })
    }

    @Test
    fun aCountryAndACurrencyTheUserChoseOutliveTheNextStart() {
        assertEquals("US", common.selectedCountry?.code)
        val activity = start(R.navigation.ta_info)
        activity.tap("Regional settings")
        activity.tap("Country")
        activity.tap("Germany")
        activity.tap("Currency")
        activity.tap("Russian ruble")
        assertTrue(activity.screen.toString(), activity.screen.containsAll(listOf("Germany", "RUB")))
        // back returns to the info list, whose About the app states the manifest's version
        activity.onBackPressedDispatcher.onBackPressed()
        settle(300)
        assertEquals(R.id.infoFragment, activity.host.navController.currentDestination?.id)
        activity.tap("About the app")
        assertTrue(activity.screen.toString(), "Version 3.1" in activity.screen)

        // the app starts again: the initializer reloads countries and currencies for the en-US locale
        prefs.edit().remove("cached_currencies").commit()
        TravelSdkInitializer(context)
        settle(10_000) { prefs.contains("cached_currencies") }
        settle(1_500)
        // The user's choices survive the reload rather than being reset to the locale's country,
        // US.
        assertEquals("DE", common.selectedCountry?.code)
        assertEquals("RUB", common.selectedCurrency?.code)
    }

    @Test
    fun theCurrencyPickerOffersThePopularOnesFirstAndAllOnRequest() {
        val activity = start(R.navigation.ta_info)
        activity.tap("Regional settings")
        activity.tap("Currency")
        val popular = activity.screen
        assertTrue(popular.toString(), "The currency was chosen for your region. Pick another one to change it." in popular)
        activity.tap("Show all currencies")
        val all = activity.screen
        // The three-letter entries are the currency codes on the popular list; the full list must
        // hold all of them and be longer.
        assertTrue(all.toString(), all.containsAll(popular.filter { it.length == 3 }) && all.size > popular.size)
        activity.tap("Turkish lira")
        activity.tap("Currency")
        assertTrue("the note goes once the user chose", activity.screen.none { it.startsWith("The currency was chosen") })
    }
}
