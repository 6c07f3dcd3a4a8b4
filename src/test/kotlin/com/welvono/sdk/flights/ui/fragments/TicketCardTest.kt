/*
 * Drives the SDK's flights screens under Robolectric against the Stubs server: the results list, a
 * ticket card with its sellers and sharing, and the price chart. Each test starts with
 * openResults, which initializes the SDK and waits until its preferences hold a currency and a
 * country. It then builds the activity named by the SDK's own start intent. roots() looks up views
 * across every shown window, so sheets and dialogs above the activity can be tapped, and settle
 * advances the main looper while real time passes for background work. Expected prices and booking
 * links are asked of the stub server directly, so the assertions follow its data instead of fixed
 * numbers.
 */
package com.welvono.sdk.flights.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.config.TravelSdkInitializer
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.unlimited.config.TravelSdkUnlimited
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.internal.utils.formatPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Stubs
import java.time.LocalDate

/** The ticket card and the price chart, started from the results screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h780dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TicketCardTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so the preferences are looked up on each read; openResults polls them for the
     * currency and country keys as its sign that SDK initialization has finished.
     */
    private val prefs: SharedPreferences get() = context.getSharedPreferences("ta_common_prefs", Context.MODE_PRIVATE)

    /**
     * Advances the main looper in 50 ms steps of virtual time with a 20 ms real sleep after each,
     * so background threads progress too, until at least millis of wall-clock time have gone and
     * until returns true. After 20 s it stops without failing and leaves the problem to the
     * caller's next assertion. With the default condition, settle(100) returns after about 100 ms.
     */
    private fun settle(millis: Long = 500, until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        val min = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && (System.currentTimeMillis() < min || !until())) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a city with its code in the second and fourth arguments, its name in the third and
     * fifth, and the last two null.
     */
    private fun city(code: String, name: String) =
        LocationInfo(com.welvono.sdk.internal.domain.flights.Type.CITY, code, name, code, name, null, null)

    private fun openResults(
        withTickets: Boolean = false,
        from: LocationInfo = city("MOW", "Moscow"),
        to: LocationInfo = city("LED", "Saint Petersburg"),
    ): FragmentActivity {
        // The returned string is used throughout as the base URL of the stub server, here and in
        // stubPrice and the click lookup.
        Stubs.start()
        // Sends Robolectric's log and Timber's debug output to standard output, so SDK logging
        // shows next to the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out
        timber.log.Timber.plant(timber.log.Timber.DebugTree())
        TravelSdkInitializer(context)
        settle { prefs.contains("selected_currency") && prefs.contains("selected_country") }
        // Thirty days ahead; the chart test recomputes this same date, so the two must stay in
        // step.
        val depart = LocalDate.now().plusDays(30)
        TravelSdkUnlimited.showFlightsSearchResultScreen(
            context, from, to,
            SelectedDates.FlightDates(depart, null), PassengersInfo(),
        )
        // nextStartedActivity removes the intent from the application's queue, so later reads of
        // started activities see only what follows it.
        val intent = shadowOf(context as android.app.Application).nextStartedActivity
        // The activity class is loaded from the intent's component name and driven through setup,
        // so the test owns the screen the SDK would have started.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
        // With withTickets, a second wait lasts until the results list has a clickable child,
        // which the tests take as a laid-out ticket card.
        settle(1000); if (withTickets) settle(1000) { activity.findViewById<RecyclerView>(com.welvono.sdk.R.id.recyclerView2)?.let { rv -> (0 until rv.childCount).any { rv.getChildAt(it).isClickable } } == true }
        return activity
    }

    /**
     * Prints the shown view tree, indented two spaces per level. Each line has the view's class,
     * its resource entry name or "?" when that lookup throws, a TextView's text in quotes, and
     * [tap] for clickable views. tap calls it through dumpAll before failing.
     */
    private fun dump(v: View, depth: Int = 0) {
        if (!v.isShown) return
        val pad = "  ".repeat(depth)
        val id = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        println("$pad${v.javaClass.simpleName} $id ${if (v is TextView) "'" + v.text + "'" else ""}${if (v.isClickable) " [tap]" else ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun roots(): List<View> {
        // WindowManagerGlobal's private mViews list is read by reflection to get every window's
        // root view; the helpers below treat its last shown entry as the topmost window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).filter { it.isShown }
    }

    private fun dumpAll() { roots().forEach { println("=== root"); dump(it) } }

    /** A view of the given id in the topmost window that has one (a dialog above the activity). */
    private fun <T : View> find(id: Int): T = roots().reversed().firstNotNullOf { it.findViewById<T>(id) }

    /**
     * Fails with NoSuchElementException from firstNotNullOf when no shown window has that id.
     */
    private fun text(id: Int): String = find<TextView>(id).text.toString()

    /** The stub server's cheapest one-way price of that day in that currency, asked of it directly. */
    private fun stubPrice(day: LocalDate, currency: String): Double {
        // The field is aliased q, so the answer sits under data.q; the route is fixed to MOW–LED,
        // which matches openResults' defaults, so only the chart test can use it.
        val query = "q: prices_one_way(params: { origin: \"MOW\" destination: \"LED\" depart_date_min: \"$day\" " +
            "depart_date_max: \"$day\" }, currency: \"$currency\") { value }"
        val body = com.google.gson.JsonObject().apply { addProperty("query", query) }.toString()
        val connection = java.net.URL(Stubs.start() + "graphql/query").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = com.google.gson.JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        // Only the first element of the answer is read, and an empty array makes this throw.
        return answer.getAsJsonObject("data").getAsJsonArray("q")[0].asJsonObject["value"].asDouble
    }

    /**
     * The results fragment sits among the nav host's child fragments; single() fails when none or
     * more than one is found.
     */
    private fun resultsFragment(activity: FragmentActivity): SearchResultsFragment =
        activity.supportFragmentManager.findFragmentById(com.welvono.sdk.R.id.fragment_container)!!
            .childFragmentManager.fragments.filterIsInstance<SearchResultsFragment>().single()

    /**
     * Depth-first list of the view and every descendant, hidden ones included; callers filter on
     * isShown themselves.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun shownTexts(view: View): List<String> =
        all(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /** The text with no-break spaces as plain ones (the list and the card space a price from its sign differently). */
    private fun plain(text: CharSequence): String = text.toString().replace('\u00A0', ' ').replace('\u202F', ' ')

    /** Taps the first shown view of that id in the top window. */
    private fun tap(id: Int) {
        // Only the last root is searched, unlike find, which falls back to lower windows; on a
        // miss every window is dumped before the failure.
        val view = all(roots().last()).firstOrNull { it.id == id && it.isShown }
        if (view == null) { dumpAll(); throw AssertionError("nothing to tap: " + context.resources.getResourceEntryName(id)) }
        view.performClick()
    }

    /** Scrolls the results list until a ticket card that matches is laid out, and returns it. */
    private fun cardWhere(list: RecyclerView, match: (View) -> Boolean): View {
        // Scrolls one position at a time and checks every laid-out child, because the RecyclerView
        // lays out only rows near the scroll position. Children that are not clickable are passed
        // over, and the search fails after the last position.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            settle(100)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.isClickable && match(it) }?.let { return it }
        }
        throw AssertionError("no ticket card matches")
    }

    private fun <T : androidx.lifecycle.ViewModel> viewModelOf(owner: androidx.lifecycle.ViewModelStoreOwner, cls: Class<T>): T =
        androidx.lifecycle.ViewModelProvider(owner)[cls]

    private fun navHost(activity: FragmentActivity): androidx.navigation.fragment.NavHostFragment =
        activity.supportFragmentManager.findFragmentById(com.welvono.sdk.R.id.fragment_container) as androidx.navigation.fragment.NavHostFragment

    @Test
    fun aTicketShowsItsLegsPriceAndTransferWarningAndBuysFromASeller() {
        // The card chosen below is the first on this route whose shown transfer texts mention
        // London.
        val activity = openResults(withTickets = true, from = city("BER", "Berlin"), to = city("NYC", "New York"))
        val app = context as android.app.Application
        val card = cardWhere(find(com.welvono.sdk.R.id.recyclerView2)) { view ->
            view.findViewById<View>(com.welvono.sdk.R.id.transferList)?.let { shownTexts(it) }.orEmpty().any { "London" in it }
        }
        // plain() normalizes the list price so it can be compared with the card's price labels,
        // which space the sign differently.
        val listPrice = plain(card.findViewById<TextView>(com.welvono.sdk.R.id.price)!!.text)
        card.performClick()
        // The elvis gives 0 before the comparison, so this waits until the topmost window's list
        // has more than one child.
        settle(500) { roots().last().findViewById<RecyclerView>(com.welvono.sdk.R.id.list)?.childCount ?: 0 > 1 }

        // The card: its price on the header and the buy button, and every leg of the trip
        val screen = roots().last()
        val ticketList = screen.findViewById<RecyclerView>(com.welvono.sdk.R.id.list)!!
        // Each row is scrolled into view and its shown texts collected, because off-screen rows
        // have no views; texts may repeat across positions, which containsAll tolerates.
        val texts = (0 until ticketList.adapter!!.itemCount).flatMap { position ->
            ticketList.scrollToPosition(position)
            settle(50)
            shownTexts(ticketList)
        }
        ticketList.scrollToPosition(0)
        settle(100)
        assertTrue(texts.toString(), texts.containsAll(listOf("Berlin — New York", "Berlin", "London", "New York")))
        val prices = all(screen).filter { it.id == com.welvono.sdk.R.id.price && it.isShown }.map { plain((it as TextView).text) }
        // Exactly two shown price views are expected, in this order: the list price as it is, then
        // the list price formatted into ta_ticket_price.
        assertEquals(listOf(listPrice, plain(context.getString(com.welvono.sdk.R.string.ta_ticket_price, listPrice))), prices)

        // A transfer warning (a visa for the stop in London) opens its explanation
        tap(com.welvono.sdk.R.id.visaRulesInfo)
        settle(500)
        assertTrue(text(com.welvono.sdk.R.id.title), "London" in text(com.welvono.sdk.R.id.title))
        // Confirm dismisses the dialog, so the seller row is in the top window again for tap.
        find<View>(com.welvono.sdk.R.id.confirm).performClick()
        settle(500)

        // Taken before buying, so its ticketId argument can later be matched to a ticket in the
        // search results.
        val ticketFragment = navHost(activity).childFragmentManager.fragments.filterIsInstance<TicketCardFragment>().single()
        // Sellers: buying from the first opens the booking page the server made for that proposal
        tap(com.welvono.sdk.R.id.seller)
        settle(500) { all(roots().last()).any { it.id == com.welvono.sdk.R.id.buyButton && it.isShown } }
        tap(com.welvono.sdk.R.id.buyButton)
        // peek leaves the intent queued, so the next line still takes it.
        settle(500) { shadowOf(app).peekNextStartedActivity() != null }
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Read from the searchResults back stack entry's store, whose view model holds the search
        // id and the results the opened ticket came from.
        val search = viewModelOf(navHost(activity).navController.getBackStackEntry(com.welvono.sdk.R.id.searchResults),
            com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel::class.java)
        // The booking page's last path segment is taken as the proposal id and must belong to the
        // opened ticket.
        val proposalId = browser.data!!.lastPathSegment!!
        val ticket = search.searchResults!!.tickets.single { it.id == ticketFragment.requireArguments().getString("ticketId") }
        assertTrue(proposalId, ticket.proposals.any { it.id == proposalId })
        // The stub's click endpoint for this search and proposal gives the expected URL and
        // parameters; path and query are compared apart, so the order of parameters does not
        // matter.
        val click = com.google.gson.JsonParser.parseString(
            java.net.URL(Stubs.start() + "searches/${search.searchId}/clicks/$proposalId").readText()).asJsonObject
        val expected = android.net.Uri.parse(click["url"].asString)
        assertEquals(expected.path, browser.data!!.path)
        val params = click.getAsJsonObject("params").entrySet().associate { it.key to it.value.asString }
        // getQueryParameter returns the first value of each name, so a repeated name is compared
        // by its first value only.
        assertEquals(params, browser.data!!.queryParameterNames.associateWith { browser.data!!.getQueryParameter(it) })
    }

    /**
     * Share. The sheet shows the PNG through ImageView.setImageURI, which under Robolectric needs NATIVE
     * graphics and the surefire argLine "--add-opens java.base/java.io=ALL-UNNAMED".
     */
    @Test
    fun shareHandsAPngOfTheTicketAndItsLinkToTheChooser() {
        val activity = openResults(withTickets = true, from = city("BER", "Berlin"), to = city("NYC", "New York"))
        val app = context as android.app.Application
        // Any ticket card will do here, so the match accepts the first laid-out one.
        cardWhere(find(com.welvono.sdk.R.id.recyclerView2)) { true }.performClick()
        settle(500) { roots().last().findViewById<RecyclerView>(com.welvono.sdk.R.id.list)?.childCount ?: 0 > 1 }
        // Share: a PNG of the ticket through the app's FileProvider, with the ticket's link
        val ticketFragment = navHost(activity).childFragmentManager.fragments.filterIsInstance<TicketCardFragment>().single()
        // The link is read from the ticket view model's state before sharing; it may not be blank,
        // and the send intent's text must equal it.
        val link = viewModelOf(ticketFragment, com.welvono.sdk.flights.ui.viewmodels.TicketCardViewModel::class.java).state.value.link
        // performIdentifierAction runs the share item's handler as a menu tap would, without
        // opening the toolbar's menu.
        find<androidx.appcompat.widget.Toolbar>(com.welvono.sdk.R.id.toolbar).menu.performIdentifierAction(com.welvono.sdk.R.id.share, 0)
        settle(500)
        find<View>(com.welvono.sdk.R.id.shareScreenshot).performClick()
        settle(300)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertTrue(link, !link.isNullOrBlank())
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION") val png = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The image must be a content URI under the expected FileProvider authority.
        assertEquals("com.quaroro.aero.ru.provider", png.authority)
        // Reading through the content resolver proves the shared file can be opened; its first
        // eight bytes are compared with the fixed table on the next line.
        val head = context.contentResolver.openInputStream(png)!!.use { it.readNBytes(8) }
        assertEquals(listOf(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A), head.map { it.toInt() and 0xFF })

        // Back pops the card to the results list; back there, the graph's start, closes the activity
        activity.onBackPressedDispatcher.onBackPressed()
        settle(500)
        // The first back pops the card, leaves the results destination current and keeps the
        // activity open.
        assertEquals(com.welvono.sdk.R.id.searchResultsFragment, navHost(activity).navController.currentDestination?.id)
        assertTrue("the results stay", !activity.isFinishing)
        // A second back, on the graph's start destination, finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("back on the results closes", activity.isFinishing)
    }

    @Test
    fun priceChartShowsTheStubDayPricesAndAPickedDayRunsANewSearch() {
        // Default route MOW to LED, the same route stubPrice asks about.
        val activity = openResults()
        // Must equal the departure openResults set, so the chart opens on this day.
        val depart = LocalDate.now().plusDays(30)
        val picked = depart.plusDays(2)

        find<View>(com.welvono.sdk.R.id.chartsButton).performClick()
        // Waits for the chart to open in a second window and for its price text to hold a digit,
        // which separates a loaded price from a text with no number yet.
        settle(500) { roots().size > 1 && text(com.welvono.sdk.R.id.priceText).any { it.isDigit() } }
        // The stub's USD price for that day goes through the SDK's own formatPrice, so only the
        // value and currency are checked, not the formatting.
        assertEquals(stubPrice(depart, "USD").formatPrice(), text(com.welvono.sdk.R.id.priceText))

        val chart = find<RecyclerView>(com.welvono.sdk.R.id.recyclerView)
        // Finds the laid-out chart column whose day_of_month text equals the picked day; single()
        // fails if none or two columns match.
        val day = (0 until chart.childCount).map { chart.getChildAt(it) }
            .single { it.findViewById<TextView>(com.welvono.sdk.R.id.day_of_month)?.text == picked.dayOfMonth.toString() }
        day.performClick()
        // A longer wait, because the new day's price comes from the stub server.
        settle(1500)
        assertEquals(stubPrice(picked, "USD").formatPrice(), text(com.welvono.sdk.R.id.priceText))

        // The search button closes the chart, leaving one window, and reruns the search for the
        // picked day.
        find<View>(com.welvono.sdk.R.id.searchButton).performClick()
        settle(1000)
        assertEquals(1, roots().size)
        // The results fragment's FlightsSearchViewModel state must now carry the picked departure.
        val state = androidx.lifecycle.ViewModelProvider(resultsFragment(activity))[com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel::class.java].state.value
        assertEquals(picked, state.ticketsInfo.dates.departDate)
        // The subtitle must begin with the picked day in the dayMonthWeekday format.
        assertTrue(text(com.welvono.sdk.R.id.subtitleTextView), text(com.welvono.sdk.R.id.subtitleTextView).startsWith(picked.format(DateTimeFormats.dayMonthWeekday)))
    }
}
