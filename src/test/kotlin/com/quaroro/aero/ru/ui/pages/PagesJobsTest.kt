/*
 * Walks the Airports, Services and More tabs from MainActivity and checks where each tap leads. A
 * tap either opens an in-app WebView page, whose last loaded URL is read through Robolectric's
 * shadow, or sends an outside Intent taken from the activity's started-activity queue. tap scrolls
 * to a node when it can before clicking it, back goes through the activity's
 * OnBackPressedDispatcher, and type writes into the single node that accepts text. One test swaps
 * in NavRouter to check that the tab graph holds Misc. The last test checks which URLs the
 * browser's WebViewClient keeps.
 */
package com.quaroro.aero.ru.ui.pages

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.activity.compose.setContent
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.quaroro.aero.ru.MainActivity
import com.quaroro.aero.ru.ui.routes.AppDestination
import com.quaroro.aero.ru.ui.routes.NavRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.NoAnimations

/**
 * From the app's start: the Airports tab's directories, flight tracker and service cards, the Services cards,
 * More's help, agencies, share and about, and the in-app browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PagesJobsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(NoAnimations).around(compose)

    private fun tap(text: String, substring: Boolean = true) {
        val node = compose.onNodeWithText(text, substring = substring)
        runCatching { node.performScrollTo() } // pages that do not scroll have nothing to scroll to
        node.performClick()
    }

    private fun back() {
        // The dispatcher is called on the UI thread, then Compose is idled so the navigation
        // settles.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    private fun tapTab(text: String) = compose.onNodeWithText(text).performClick()

    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    /**
     * Each call removes one started intent from the queue and returns null when none is left.
     */
    private fun started(): Intent? = shadowOf(compose.activity).nextStartedActivity

    /** The browser page's WebView and the URL it was told to load. */
    private fun webView(): WebView {
        compose.waitForIdle()
        // Searches the view tree depth-first from the decor view and returns the first WebView it
        // finds.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(compose.activity.window.decorView) ?: throw AssertionError("no browser page is shown")
    }

    private fun loadedUrl() = shadowOf(webView()).lastLoadedUrl

    /**
     * Reads each matching node's Text semantics, which prints as a bracketed list, strips the
     * brackets, and orders the names top to bottom as shown on screen.
     */
    private fun placeNames(marker: String) =
        compose.onAllNodesWithText(marker, substring = true).fetchSemanticsNodes()
            .sortedBy { it.boundsInRoot.top }
            .map { node -> node.config.first { it.key.name == "Text" }.value.toString().removeSurrounding("[", "]") }

    @Test
    fun a6_airportDirectoryAndTracker_openTheBrowser_serviceCardsGoOut() {
        tapTab("Airports")
        tap("Airports – Information & Schedules")
        type("germ")
        // Lower-case "germ" still finds Germany, so the match ignores case.
        assertEquals(listOf("Germany"), placeNames("Germ"))
        tap("Germany")
        assertEquals("https://www.flightradar24.com/data/airports/germany", loadedUrl())
        // The place opened in the in-app browser, so no outside activity was started.
        assertNull("a place directory stays in the app", started())

        // Two backs: out of the browser, then out of the directory.
        back()
        back()
        tap("Flight Tracker")
        // The loaded URL shows the flight code trimmed of spaces and upper-cased.
        type(" su100 ")
        tap("Find")
        assertEquals("https://www.flightradar24.com/SU100", loadedUrl())

        back()
        back()
        tap("Business lounges")
        val lounge = started()!!
        // Service cards leave the app through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, lounge.action)
        assertEquals("https://join.prioritypass.com/en-GB/yourpasstolounge/YOUR_AFFILIATE_ID/GBP", lounge.dataString)
    }

    @Test
    @Config(qualifiers = "ru-w360dp-h780dp-xhdpi")
    fun a6_russianLocale_russiaDirectorySearchFiltersAndSortsByPriority() {
        tapTab("Airports")
        // Under the Russian locale the tab lists these sections in Russian.
        compose.onNodeWithText("Аэропорты СНГ", substring = true).assertExists()
        compose.onNodeWithText("Парковки", substring = true).assertExists()
        tap("Аэропорты России")
        // An upper-case query still matches; each result's text holds ", Москва (", and the name
        // is read before its first comma.
        type("МОСКВА")
        // stored order is Vnukovo, Domodedovo, Zhukovsky, Sheremetyevo; the page shows them by priority
        assertEquals(
            listOf("Шереметьево", "Домодедово", "Внуково", "Жуковский"),
            placeNames(", Москва (").map { it.substringBefore(',') },
        )
    }

    @Test
    fun a6_airlineDirectory_fromHelp_opensOutside() {
        tapTab("More")
        tap("Help", substring = false)
        // The Help search narrows the list to the airlines entry.
        type("airlines")
        tap("All airlines")
        type("emirates")
        tap("Emirates", substring = false)
        val out = started()!!
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("https://www.emirates.com", out.dataString)
    }

    @Test
    fun a7_serviceCard_opensItsLink() {
        tapTab("Services")
        tap("Hotels and inns")
        val out = started()!!
        assertEquals(Intent.ACTION_VIEW, out.action)
        // Only the link's start is checked; the actual string is the failure message.
        assertTrue(out.dataString, out.dataString!!.startsWith("https://ostrovok.tpk.mx/"))
    }

    @Test
    fun a8_helpSearch_findsTheQuestion_answerLeadsToAgencies_agencyDetailOpensItsSite() {
        tapTab("More")
        tap("Help", substring = false)
        type("baggage")
        // The baggage query hides unrelated questions.
        compose.onNodeWithText("How do I find a flight?").assertDoesNotExist()
        tap("How much baggage can I take?")
        compose.onNodeWithText("The allowance depends on the fare", substring = true).assertExists()

        // Two backs: out of the answer, then out of Help, back to More.
        back()
        back()
        tap("Help", substring = false)
        tap("How do I refund or change a ticket?")
        tap("Find your seller")
        type("tutu")
        // The agency search drops the non-matching sellers.
        compose.onNodeWithText("Kupibilet").assertDoesNotExist()
        tap("Tutu.ru", substring = false)
        tap("Website")
        val out = started()!!
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("https://www.tutu.ru/avia/", out.dataString)
    }

    @Test
    fun a8_shareSendsTheStoreLink_aboutShowsTheAboutText() {
        tapTab("More")
        tap("Share this app")
        val chooser = started()!!
        // The share goes through a chooser wrapping the ACTION_SEND intent under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.quaroro.aero.ru&hl=ru&pli=1", send.getStringExtra(Intent.EXTRA_TEXT))

        tap("About the app")
        compose.onAllNodesWithText("Flyora finds cheap flights", substring = true).fetchSemanticsNodes().let { assertTrue(it.isNotEmpty()) }
        // The about page replaced More's list, so the share row is gone.
        compose.onNodeWithText("Share this app").assertDoesNotExist()
    }

    @Test
    fun miscDestination_isInTheTabsGraph() {
        lateinit var tabs: NavHostController
        // Replaces the activity content with NavRouter over two fresh controllers and keeps the
        // first as tabs, so the test can drive it directly.
        compose.runOnUiThread { compose.activity.setContent { tabs = rememberNavController(); NavRouter(tabs, rememberNavController()) } }
        compose.waitForIdle()
        // Navigation runs on the UI thread.
        compose.runOnUiThread { tabs.navigate(AppDestination.Misc) }
        compose.waitForIdle()
        // hasRoute matches the destination by its type-safe route class.
        assertTrue(tabs.currentDestination!!.hasRoute(AppDestination.Misc::class))
    }

    @Test
    fun a9_browser_keepsWebLinks_sendsOtherSchemesOut() {
        tapTab("Airports")
        tap("Virtual Radar")
        val web = webView()
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith("https://www.flightradar24.com"))
        val client = shadowOf(web).webViewClient
        compose.runOnUiThread {
            // false keeps a web link inside the WebView.
            assertFalse(client.shouldOverrideUrlLoading(web, request("https://www.flightradar24.com/SU100")))
            // true means the client handled a tel link itself by starting an outside activity.
            assertTrue(client.shouldOverrideUrlLoading(web, request("tel:+74951234567")))
        }
        val out = started()!!
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("tel:+74951234567", out.dataString)
        // That tel link started exactly one activity.
        assertNull(started())
    }

    /**
     * A main-frame GET with a gesture, no redirect and no headers, for the given URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
