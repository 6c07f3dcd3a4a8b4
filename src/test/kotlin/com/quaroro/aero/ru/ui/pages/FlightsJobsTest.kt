/*
 * Runs the Flights tab's three user flows from MainActivity against the Stubs server. It then
 * checks the rules behind them directly on FlightsViewModel, PricesRepositoryImpl and
 * LatestPricesViewModel. No SDK screen ever runs: answerPicker takes the activity the app started
 * for a result, keeps the SelectionFragment it was asked with and feeds back a result Intent.
 * startedResults reads the TicketsInfo handed to the started TravelSdkActivity. Network, IO
 * dispatchers and DataStore work off the main looper, so waitFor alternates idling the looper and
 * Compose with real sleeps until its condition holds.
 */
package com.quaroro.aero.ru.ui.pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quaroro.aero.ru.MainActivity
import com.quaroro.aero.ru.di.NetworkModule
import com.quaroro.aero.ru.model.AppSettings
import com.quaroro.aero.ru.model.db.AppDatabase
import com.quaroro.aero.ru.model.service.AirportsRepositoryImpl
import com.quaroro.aero.ru.model.service.PricesRepositoryImpl
import com.quaroro.aero.ru.model.types.CustomLocationInfo
import com.quaroro.aero.ru.model.types.trips.CountryScope
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.model.types.trips.Sort
import com.quaroro.aero.ru.ui.pages.flights.FlightsViewModel
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesState
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.data.entity.result.FlightsCalendarInfoResult
import com.welvono.sdk.flights.data.entity.result.FlightsLocationSelection
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.unlimited.activity.TravelSdkSelectionResultActivity
import com.welvono.sdk.unlimited.filter.SelectionFragment
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Stubs
import testing.NoAnimations

/**
 * The Flights tab's three pages from the app's start against the stubs server, each handing over to
 * the SDK (pickers as started activities whose result is handed back as TravelSdkSelectionResultActivity does, and the
 * results screen as a started TravelSdkActivity); then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FlightsJobsTest {
    /**
     * Built outside the rule chain so NoAnimations can wrap it.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(NoAnimations).around(compose)

    private val newYork = "New York (NYC), United States"
    /**
     * London as a city, with its own code as the city code; the flows use it as the arrival and
     * the rule tests as the departure.
     */
    private val london = LocationInfo(Type.CITY, "LON", "London", "LON", "London", "United Kingdom", null)

    /** Background work (OkHttp, Dispatchers.IO, DataStore) needs real time while the main looper is idled. */
    private fun waitFor(seconds: Int = 20, what: String = "condition", cond: () -> Boolean) {
        // The deadline is in wall-clock time because the awaited work runs on real threads.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // Idling the main looper runs tasks that background work posted back to it.
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (cond()) return
            // The printed semantics tree shows what was on screen when the wait failed.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what in\n" + compose.onRoot().printToString())
            // A short real sleep lets background threads make progress between checks.
            Thread.sleep(50)
        }
    }

    /**
     * Counts matching nodes, 0 when there are none, so it can sit inside waitFor conditions where
     * assertExists would throw.
     */
    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().size

    /** Takes the picker the app launched and answers it the way TravelSdkSelectionResultActivity does. */
    private fun answerPicker(result: android.os.Parcelable): SelectionFragment {
        // Takes the next activity started for a result; each call removes it from the queue.
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        assertNotNull("a picker was launched", started)
        // Every picker is launched through TravelSdkSelectionResultActivity, identified here by
        // class name.
        assertEquals(TravelSdkSelectionResultActivity::class.java.name, started.intent.component?.className)
        @Suppress("DEPRECATION")
        val request = started.intent.getParcelableExtra<SelectionFragment>(TravelSdkSelectionResultActivity.startArgsKey)!!
        // Delivers RESULT_OK with the result under resultKey, as if the picker had finished.
        shadowOf(compose.activity).receiveResult(
            started.intent, Activity.RESULT_OK, Intent().putExtra(TravelSdkSelectionResultActivity.resultKey, result)
        )
        // An always-true condition simply idles once, so the app handles the result before
        // returning.
        waitFor { true }
        return request
    }

    /** The SDK results screen the app started: TravelSdkActivity with the TicketsInfo it searches. */
    private fun startedResults(): TicketsInfo {
        // Takes the next plain started activity, which is separate from the for-result queue
        // above.
        val started: Intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(TravelSdkActivity::class.java.name, started.component?.className)
        // The TicketsInfo sits in a bundle under "start_args_key" with the key "ticketsInfo"; the
        // untyped getParcelable is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        return started.getBundleExtra("start_args_key")!!.getParcelable("ticketsInfo")!!
    }

    /**
     * Matches "search" in any case and takes the first such node in the tree.
     */
    private fun search() = compose.onAllNodesWithText("search", ignoreCase = true).onFirst()

    // ---- one test per job ----

    @Test
    fun a3SearchFormPicksPlacesDatesAndPassengersAndOpensTheSdkResults() {
        // the departure is the stubs server's nearest place, stored by the app's settings at start
        waitFor(what = "the nearest place") { shown(newYork) > 0 }
        // With only the departure set, search stays disabled.
        search().assertIsNotEnabled()

        compose.onAllNodesWithText("To").onFirst().performClick()
        val asked = answerPicker(FlightsLocationSelection(london, FlightsPlaceType.ARRIVAL))
        // The cast fails unless a locations picker was opened, and its place type shows the
        // arrival was requested.
        assertEquals(FlightsPlaceType.ARRIVAL, (asked as SelectionFragment.FlightsLocationsFragment).flightsPlaceType)
        // The place is stored in the DataStore: the price calendar page, which reads it from there, shows it too.
        waitFor(what = "the arrival on both pages") { shown("London (LON), United Kingdom") == 2 }
        search().assertIsNotEnabled() // no dates yet

        // Ten days ahead keeps the departure in the future whatever day the test runs.
        val depart = LocalDate.now().plusDays(10)
        compose.onAllNodesWithText("Departure date").onFirst().performClick()
        val calendarAsk = answerPicker(FlightsCalendarInfoResult(SelectedDates.FlightDates(depart, depart.plusDays(7)))) as SelectionFragment.FlightsCalendarFragment
        // The calendar picker is given both chosen places, so it knows the route.
        assertEquals("NYC", calendarAsk.fromLocationInfo?.iata)
        assertEquals("LON", calendarAsk.toLocationInfo?.iata)

        compose.onAllNodesWithText("1 adult, economy").onFirst().performClick()
        // Two adults, with every other field taken from the SDK default.
        answerPicker(com.welvono.sdk.internal.domain.flights.PassengersInfo.defaultPassengersInfo.copy(adultsCount = 2))
        // Matched as a substring because the label also carries the cabin class, as "1 adult,
        // economy" did.
        waitFor(what = "two adults") { shown("2 adults", substring = true) > 0 }

        // Search is enabled only now that places, dates and passengers are all set.
        search().assertIsEnabled().performClick()
        // Idles so the activity started by the click is recorded before it is read.
        waitFor { true }
        val tickets = startedResults()
        assertEquals("NYC", tickets.from?.iata)
        assertEquals("LON", tickets.to?.iata)
        // The chosen outbound and return days reach the SDK unchanged.
        assertEquals(SelectedDates.FlightDates(depart, depart.plusDays(7)), tickets.dates)
        assertEquals(2, tickets.passengersInfo.adultsCount)
    }

    @Test
    fun a3PopularDestinationOpensTheA4PriceCalendarWhoseFindOpensTheSdkResults() {
        // Waits for both the departure and the popular cards before tapping one.
        waitFor(what = "the nearest place and the popular destinations") { shown(newYork) > 0 && shown("Istanbul") > 0 }
        compose.onAllNodesWithText("Istanbul").onFirst().performClick()

        // the card sets the arrival and moves to the calendar, which loads month-matrix for this month
        // (the latest-prices page beside it has a "Cheapest" sort chip, a clickable one)
        waitFor(what = "the calendar rows") { compose.onAllNodes(hasText("Cheapest") and hasClickAction().not()).fetchSemanticsNodes().isNotEmpty() }
        // Non-clickable "Cheapest" text marks a calendar row; the clickable chip on the
        // neighbouring page is excluded by hasClickAction().not().
        assertEquals("only the first row is marked", 1,
            compose.onAllNodes(hasText("Cheapest") and hasClickAction().not()).fetchSemanticsNodes().size)
        // The arrival set by the card is shown.
        assertTrue(shown("Istanbul (IST), Turkey") > 0)

        compose.onAllNodesWithText("Find").onFirst().performClick()
        waitFor { true }
        val tickets = startedResults()
        assertEquals("NYC", tickets.from?.iata)
        assertEquals("IST", tickets.to?.iata)
        // The calendar loaded the current month, so the search date falls within it.
        assertEquals(YearMonth.now(), YearMonth.from(tickets.dates.departDate))
    }

    @Test
    fun a5AnywhereListsTheLatestPricesWithNamesAndOpensTheSdkResults() {
        waitFor(what = "the nearest place") { shown(newYork) > 0 }
        // Opens the latest-prices page.
        compose.onAllNodesWithText("Anywhere").onFirst().performClick()

        // rows from v2/prices/latest, under a month header, destination names filled from the seeded Room table
        val cities = listOf("London", "Paris", "Berlin", "Istanbul", "Dubai", "Moscow", "Saint Petersburg", "Sochi", "Kazan")
        // a name from Room reads "City, Country"; an unknown code would show bare
        waitFor(what = "named latest-price rows") { shown("Find") > 0 && cities.any { shown("$it, ", substring = true) > 0 } }
        // The header is the current month's full standalone name, upper-cased, in the default
        // locale.
        val month = LocalDate.now().month.getDisplayName(java.time.format.TextStyle.FULL_STANDALONE, java.util.Locale.getDefault()).uppercase()
        assertTrue("a month header", shown(month) > 0)

        // a chip's sheet: Done takes it out of the composition, the chip showing the choice
        compose.onAllNodesWithText("All countries").onFirst().performClick()
        // Done is present only while the sheet is open.
        waitFor(what = "the directions sheet") { shown("Done") > 0 }
        compose.onAllNodesWithText("International").onFirst().performClick()
        compose.onAllNodesWithText("Done").onFirst().performClick()
        // A shorter wait than the default 20 seconds, for the sheet to leave the composition.
        waitFor(seconds = 5, what = "the sheet gone") { shown("Done") == 0 }
        // Once the sheet is gone, "International" appears only once, as the chip's label.
        assertEquals(1, shown("International"))

        compose.onAllNodesWithText("Find").onFirst().performClick()
        waitFor { true }
        val tickets = startedResults()
        assertEquals("NYC", tickets.from?.iata)
        // Destination and date come from the first listed row, so only their presence is checked.
        assertNotNull(tickets.to?.iata)
        assertNotNull(tickets.dates.departDate)
    }

    // ---- the rules ----

    private class MemorySettings : AppSettings {
        /**
         * Both places live in plain state flows and init does nothing, so the view models can be
         * tested without DataStore.
         */
        override val flightsLocationDeparture = MutableStateFlow<CustomLocationInfo?>(null)
        override val flightsLocationArrival = MutableStateFlow<CustomLocationInfo?>(null)
        override suspend fun init() = Unit
        override suspend fun setFlightsLocationDeparture(value: CustomLocationInfo?) { flightsLocationDeparture.value = value }
        override suspend fun setFlightsLocationArrival(value: CustomLocationInfo?) { flightsLocationArrival.value = value }
    }

    @Test
    fun searchIsEnabledOnlyWithTwoDifferentPlacesAndDates() {
        val vm = FlightsViewModel(ApplicationProvider.getApplicationContext(), MemorySettings())
        val heathrow = LocationInfo(Type.AIRPORT, "LHR", "Heathrow", "LON", "London", "United Kingdom", null)
        val paris = LocationInfo(Type.CITY, "PAR", "Paris", "PAR", "Paris", "France", null)
        // A one-way trip: no return date is needed for the search to be valid.
        val dates = SelectedDates.FlightDates(LocalDate.now().plusDays(3), null)
        waitFor { true }
        assertFalse("nothing set", vm.isValid)
        vm.updateDeparture(london); vm.updateArrival(paris)
        assertFalse("no dates", vm.isValid)
        vm.updateDepartureDates(dates)
        assertTrue(vm.isValid)
        vm.updateArrival(heathrow)
        // Heathrow carries London's city code "LON", so it counts as the same place as the city
        // London departure.
        assertFalse("an airport of the departure city is the same place", vm.isValid)
        // Swapping moves Heathrow into the departure, but the pair is still the same place, so
        // search stays invalid.
        vm.swapDepartureAndArrival()
        assertEquals("LHR", vm.departure?.iata)
        assertFalse(vm.isValid)
    }

    /**
     * Each call starts the stubs and builds a fresh in-memory database, and both returned
     * repositories share that airport store; prices come first, airports second.
     */
    private fun repositories(): Pair<PricesRepositoryImpl, AirportsRepositoryImpl> {
        val context: Context = ApplicationProvider.getApplicationContext()
        Stubs.start()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val client = OkHttpClient()
        val converter = NetworkModule.provideConverterFactory(NetworkModule.provideJson())
        val api = NetworkModule.provideApiService(client, converter)
        val airports = AirportsRepositoryImpl(context, api, NetworkModule.provideAutocompleteApiService(client, converter), db.airportDao(), db.seedMetaDao())
        // The prices repository is given the airports repository alongside the API.
        return PricesRepositoryImpl(api, airports) to airports
    }

    @Test
    fun priceCalendarKeepsTheCheapestFarePerDayAndPutsTheCheapestFirst() = runBlocking {
        val (prices, _) = repositories()
        val istanbul = LocationInfo(Type.CITY, "IST", "Istanbul", "IST", "Istanbul", "Turkey", null)
        // Asks for next month starting on its first day, so every requested date lies in the
        // future.
        val data = prices.getPriceCalendar(london, istanbul, YearMonth.now().plusMonths(1).atDay(1)).data
        assertTrue(data.size > 2)
        // The leading entry is the cheapest of all.
        assertEquals(data.minOf { it.value }, data.first().value)
        // The entries after the leading cheapest one form the per-day list.
        val days = data.drop(1)
        // The set of dates is the same size as the list only when no day appears twice.
        assertEquals("one fare per day", days.size, days.map { it.departDate }.toSet().size)
        assertEquals("by date", days.sortedBy { it.departDate }, days)
    }

    @Test
    fun latestPricesChipsOrderAndFilterTheListAndResetRestoresThem() {
        val (prices, airports) = repositories()
        // Seeding first lets the view model look up the origin's country and the destination names
        // in Room.
        runBlocking { airports.ensureSeeded() }
        val settings = MemorySettings()
        val vm = LatestPricesViewModel(prices, settings, airports)
        // a city whose code is its airport's, so the origin's country is known locally (Room holds airports)
        val petersburg = LocationInfo(Type.CITY, "LED", "Saint Petersburg", "LED", "Saint Petersburg", "Russia", null)
        vm.updateDeparture(petersburg)
        vm.beginAnywhereLoadIfNeeded()
        // The Loaded state already consumed; comparing by reference tells a fresh load apart even
        // when its list is equal.
        var last: LatestPricesState? = null
        // the list each chip brings: a new Loaded state once the reload it started is in
        fun loaded(): List<com.quaroro.aero.ru.model.types.LatestPriceData> {
            // Waits until the state is Loaded and is a different object from the last one read.
            waitFor(what = "latest prices") { vm.state.value.let { it is LatestPricesState.Loaded && it !== last } }
            last = vm.state.value
            return (last as LatestPricesState.Loaded).list
        }

        // default: one way, cheapest by month then price
        var list = loaded()
        assertTrue(list.isNotEmpty())
        assertTrue("one way", list.all { it.price.returnDate == null })
        // Expected order: by departure month, then by price within each month.
        assertEquals(list.sortedWith(compareBy({ YearMonth.from(it.price.departDate) }, { it.price.value })), list)

        vm.updateCountryScope(CountryScope.Domestic)
        list = loaded()
        // The origin is in Russia, so a row with "RU" as its country is domestic.
        val domestic = list.map { it.countryCode == "RU" }
        // The scope reorders rather than filters: domestic rows come first, but foreign rows
        // remain.
        assertTrue(domestic.first() && domestic.contains(false))
        // Sorting booleans in descending order puts true first, so the equality holds only when no
        // domestic row follows a foreign one.
        assertEquals("domestic first", domestic.sortedDescending(), domestic)

        vm.updateCountryScope(CountryScope.International)
        list = loaded()
        assertEquals("international first", list.map { it.countryCode != "RU" }.sortedDescending(), list.map { it.countryCode != "RU" })

        // Sort and scope change back to back, and the next fresh Loaded list is checked.
        vm.updateSort(Sort.UpcomingDates)
        vm.updateCountryScope(CountryScope.AllCountries)
        list = loaded()
        assertEquals("nearest dates first", list.sortedBy { it.price.departDate }.map { it.price.departDate }, list.map { it.price.departDate })

        vm.updateDirectFirst(true)
        list = loaded()
        // No changes means a direct flight.
        val direct = list.map { it.price.numberOfChanges == 0 }
        assertEquals("direct first", direct.sortedDescending(), direct)

        vm.updateFilter(Filter.Bidirectional)
        list = loaded()
        // Bidirectional keeps only round trips.
        assertTrue("round trips", list.all { it.price.returnDate != null })

        vm.reset()
        // reset restores all four defaults before the reload.
        assertEquals(Sort.Cheap, vm.sort); assertEquals(Filter.OneDirection, vm.filter)
        assertFalse(vm.directFirst); assertEquals(CountryScope.AllCountries, vm.countryScope)
        list = loaded()
        assertTrue(list.all { it.price.returnDate == null })
        // The safe cast gives null unless the state is Failed.
        assertNull((vm.state.value as? LatestPricesState.Failed))
    }
}
