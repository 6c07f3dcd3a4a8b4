/*
 * Runs the flight results screen as TravelSdkUnlimited opens it, against the stubs server. open()
 * calls the SDK entry point, takes the intent it started from Robolectric's shadow application and
 * builds that activity. Helpers then read the results list from the RecyclerView's
 * AsyncListDifferDelegationAdapter, wait for the footer or the zero-data row, and walk the nav
 * host's child fragments to reach the filter sheets. The list is compared with the stub's own
 * answer, fetched directly over HTTP, and with the FlightsSearchViewModel state, looked up from
 * the results fragment's ViewModel store.
 */
package com.welvono.sdk.flights.ui.fragments

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model2.ZeroDataItem
import app.ui.items.FlightTicketItem
import app.ui.items.LastSearchResultItem
import com.google.gson.JsonParser
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.viewmodels.FlightsSearchViewModel
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.dialogs.VerticalConfirmationDialogFragment
import com.welvono.sdk.unlimited.config.TravelSdkUnlimited
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Stubs
import testing.initializeSdk
import testing.settle

/**
 * The results screen TravelSdkUnlimited opens (TravelSdkActivity started from the intent the SDK's call asked for),
 * searching the stubs server, and its filters; and the outdated-results refresh it rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h780dp")
class SearchResultsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val date = LocalDate.now().plusDays(30)

    @Before
    fun initialize() {
        Stubs.start()
        initializeSdk(context)
    }

    private fun city(code: String, name: String) = LocationInfo(Type.CITY, code, name, code, name, null, null)

    /** Calls the SDK's entry point, then starts the activity it asked for, as Android would. */
    private fun open(
        to: LocationInfo, depart: LocalDate, back: LocalDate? = null, from: LocationInfo = city("MOW", "Moscow"),
    ): FragmentActivity {
        TravelSdkUnlimited.showFlightsSearchResultScreen(
            context, from, to, SelectedDates.FlightDates(depart, back), PassengersInfo(adultsCount = 1),
        )
        // The SDK only asks for an activity; Robolectric records the intent instead of starting
        // it, so the test builds the activity itself from the intent's component.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertNotNull("showFlightsSearchResultScreen starts an activity", intent)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun FragmentActivity.items(): List<Item> {
        // Before the results view exists the list reads as empty, so the waits keep polling.
        val list = findViewById<RecyclerView>(R.id.recyclerView2) ?: return emptyList()
        return (list.adapter as AsyncListDifferDelegationAdapter<Item>).items.orEmpty()
    }

    /** The list once the search is over: it ends with the footer or is the zero-data row. */
    private fun FragmentActivity.awaitEnd(): List<Item> {
        settle(20_000) { items().any { it is LastSearchResultItem || it is ZeroDataItem } }
        return items()
    }

    /** The graph's screens (sheets included), newest last. */
    private fun FragmentActivity.screens(): List<Fragment> =
        supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments

    private inline fun <reified T : Fragment> FragmentActivity.awaitScreen(): View {
        // Sheets are added on top of the results fragment, so the newest one is last in the list,
        // and its view must exist before it can be tapped.
        settle(5_000) { screens().lastOrNull() is T && screens().last().view != null }
        assertTrue("${T::class.simpleName} shown, not ${screens().lastOrNull()}", screens().last() is T)
        return screens().last().requireView()
    }

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        // Preorder: the view first, then each child's subtree in child order.
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    private fun View.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        settle(300) { false }
    }

    /** Taps the row that shows this text: its check box when it has one, else the row. */
    private fun tap(root: View, text: String) {
        val label = root.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        assertNotNull("'$text' on screen: " + root.all().filterIsInstance<TextView>().map { it.text }.toList(), label)
        var row: View = label!!
        // Climbs from the label to the nearest clickable ancestor but stops below the
        // RecyclerView, so a whole row is tapped rather than the list.
        while (row.parent is View && row.parent !is RecyclerView && !row.isClickable) row = row.parent as View
        // The check box may sit in the row or beside it under the row's parent; the parent is
        // skipped when it is the RecyclerView, which would match the first row's box.
        val box = row.all().filterIsInstance<CompoundButton>().firstOrNull()
            ?: (row.parent as? View)?.takeIf { it !is RecyclerView }?.all()?.filterIsInstance<CompoundButton>()?.firstOrNull()
        (box ?: row).performClick()
        settle(300) { false }
    }

    private fun FragmentActivity.search(): FlightsSearchViewModel =
        ViewModelProvider(screens().first { it is SearchResultsFragment })[FlightsSearchViewModel::class.java]

    /** The ticket ids the stub itself answers for this search in the given order. */
    private fun stubTicketIds(searchId: String, order: String): List<String> {
        // The base address comes from the Stubs.PROPERTY system property, with any trailing slash
        // removed before the results path is appended.
        val url = URL(System.getProperty(Stubs.PROPERTY).trimEnd('/') + "/results.partners.example/search/wl/results?search_id=$searchId&order=$order")
        val connection = (url.openConnection() as HttpURLConnection).apply {
            // Sent as a POST with an empty JSON body; doOutput must be set before the body is
            // written.
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("{}".toByteArray()) }
        }
        val body = connection.inputStream.use { it.readBytes().decodeToString() }
        // The answer may be a JSON array of chunks, in which case the first chunk is used, or a
        // single chunk object.
        val chunk = JsonParser.parseString(body).let { if (it.isJsonArray) it.asJsonArray[0] else it }.asJsonObject
        return chunk.getAsJsonArray("tickets").map { it.asJsonObject["id"].asString }
    }

    /**
     * Keeps only the digits of the formatted price, so "$1,234" becomes 1234; a price with no
     * digits would make toInt throw.
     */
    private fun price(item: FlightTicketItem): Int = item.departInfo.price.filter(Char::isDigit).toInt()

    @Test
    fun aSearchShowsTheStubTicketsBestFirstAndANoFareSearchTheZeroDataRow() {
        val activity = open(city("LED", "Saint Petersburg"), date)
        val tickets = activity.awaitEnd().filterIsInstance<FlightTicketItem>()
        val search = activity.search().state.value
        assertTrue("tickets shown", tickets.isNotEmpty())
        assertTrue("the search is over", !search.isLoading)
        // The shown tickets must be exactly the stub's tickets for the same search id in "best"
        // order, with nothing added or reordered.
        assertEquals(stubTicketIds(search.searchId, "best"), tickets.map { it.itemId })
        // Exactly one ticket carries the Cheapest badge, and its price is the lowest shown.
        assertEquals(tickets.minOf(::price), tickets.filter { it.badgeInfo?.name == "Cheapest" }.map(::price).single())

        // New York to Moscow and back the same day: no return flight leaves after the arrival, on any date
        val none = open(city("MOW", "Moscow"), date, date, from = city("NYC", "New York")).awaitEnd()
        assertTrue("zero-data row, not $none", none.single() is ZeroDataItem)
    }

    @Test
    fun nonstopOneAirlineAndCheapestFirstGiveTheServerFilteredList() {
        val activity = open(city("LED", "Saint Petersburg"), date)
        val all = activity.awaitEnd().filterIsInstance<FlightTicketItem>()

        // Show tickets with nothing changed closes the sheet and keeps the list and the Filters button
        activity.findViewById<View>(R.id.filtersButton)!!.performClick()
        activity.awaitScreen<FiltersFragment>().click(R.id.applyButton)
        settle(2_000) { false }
        assertEquals(all, activity.items().filterIsInstance<FlightTicketItem>())
        assertTrue("Filters on", activity.findViewById<View>(R.id.filtersButton)!!.isShown)

        activity.findViewById<View>(R.id.filtersButton)!!.performClick()
        // Nonstop and the airline row are set on the filter sheet, which then opens the airline
        // list; each sheet is awaited before it is touched.
        activity.awaitScreen<FiltersFragment>().run { click(R.id.nonstopSwitch); click(R.id.airlinesRow) }
        activity.awaitScreen<FilterAirlinesFragment>().run { tap(this, "S7 Airlines"); click(R.id.confirmButton) }
        activity.awaitScreen<FiltersFragment>().click(R.id.sortRow)
        activity.awaitScreen<FilterSortFragment>().run { tap(this, context.getString(R.string.ta_sort_cheapest)); click(R.id.confirmButton) }
        activity.awaitScreen<FiltersFragment>().click(R.id.applyButton)
        // Waits until the footer is back and the tickets differ from the unfiltered list, which
        // marks the server's filtered answer as shown.
        settle(15_000) { activity.items().let { l -> l.any { it is LastSearchResultItem } && l.filterIsInstance<FlightTicketItem>() != all } }

        val shown = activity.items().filterIsInstance<FlightTicketItem>()
        val answer = activity.search().state.value.searchResults!!
        assertTrue("a smaller list: $shown", shown.isNotEmpty() && shown.size < all.size)
        // The screen shows exactly the view model's answer, in its order.
        assertEquals(answer.tickets.map { it.id }, shown.map { it.itemId })
        for (ticket in answer.tickets) for (segment in ticket.segments) {
            assertEquals("nonstop", 1, segment.flights.size)
            // Each segment's single flight index points into flightLegs, whose operating carrier
            // must be the code of the chosen airline.
            assertEquals("S7", answer.flightLegs[segment.flights.single()].operatingCarrierDesignator.carrier)
        }
        assertEquals("cheapest first", shown.map(::price).sorted(), shown.map(::price))
    }

    @Test
    fun theResultsTtlAlarmOffersANewSearch() {
        val activity = open(city("KZN", "Kazan"), date)
        activity.awaitEnd()
        val first = activity.search().state.value.searchId

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // The results TTL is scheduled with AlarmManager and read back from the shadow as the next
        // alarm.
        val alarm = alarms.peekNextScheduledAlarm()
        assertNotNull("the results TTL alarm", alarm)
        val ttl = alarm!!.triggerAtMs - System.currentTimeMillis()
        // Between 14 and 15 minutes from now, allowing for the time the search took after the
        // alarm was scheduled.
        assertTrue("about 15 minutes ahead: $ttl", ttl in 14 * 60_000L..15 * 60_000L)
        // Firing the alarm's PendingIntent by hand marks the search as expired in the view model
        // state.
        alarm.operation!!.send()
        settle(2_000) { activity.search().state.value.isSearchExpired }
        assertTrue(activity.search().state.value.isSearchExpired)

        val popup = activity.screens().first { it is SearchResultsFragment }.childFragmentManager.fragments
            .filterIsInstance<VerticalConfirmationDialogFragment>().single()
        // Tapping the dialog's positive button starts a new search, which gets a different search
        // id.
        tap(popup.requireView(), context.getString(R.string.ta_search_results_popop_positive))
        activity.awaitEnd()
        val second = activity.search().state.value
        assertNotEquals(first, second.searchId)
        assertTrue(!second.isSearchExpired && second.items.any { it is FlightTicketItem })
    }
}
