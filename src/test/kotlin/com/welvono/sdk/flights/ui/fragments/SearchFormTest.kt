/*
 * Tests the search form graph end to end against the stubs server, along with the two link parsers
 * it relies on. An activity is started with the graph plus optional navigation arguments or intent
 * data, and awaitResults waits for the results destination and reads back the TicketsInfo it was
 * opened with. route() flattens that into airports, dates and passenger counts so that a whole
 * search is compared in one assertion. FlightSearchLinkUtil and LinkSearchParams are also checked
 * without the UI: airport lookup, rejection of bad links, and a round trip from a built link.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.config.FlightSearchLinkUtil
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.data.entity.result.FlightsCalendarInfoResult
import com.welvono.sdk.flights.data.entity.result.FlightsLocationSelection
import com.welvono.sdk.flights.utils.LinkSearchParams
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Stubs
import testing.initializeSdk
import testing.settle

/** The search form graph (ta_flights) opens the results for the form's search or a flight-search link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS-w360dp-h780dp")
class SearchFormTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val date: LocalDate = LocalDate.now().plusDays(20)

    @Before
    fun initialize() {
        Stubs.start()
        initializeSdk(context)
    }

    private fun city(code: String, name: String) = LocationInfo(Type.CITY, code, name, code, name, null, null)

    /**
     * setData(null) leaves the intent without data, so one helper serves the plain form, a link in
     * the arguments and a link given as intent data.
     */
    private fun start(args: android.os.Bundle? = null, data: Uri? = null): FragmentActivity {
        val intent = TravelSdkActivity.createIntent(context, R.navigation.ta_flights, args).setData(data)
        return Robolectric.buildActivity(TravelSdkActivity::class.java, intent).setup().get()
    }

    private val FragmentActivity.host get() = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    private val FragmentActivity.shown: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /** The search the results screen was opened with, once it is open. */
    private fun FragmentActivity.awaitResults(): TicketsInfo {
        settle(15_000) { host.navController.currentDestination?.id == R.id.searchResultsFragment }
        // Fails with the current destination's id if the results screen is still not shown after
        // the wait.
        assertEquals(R.id.searchResultsFragment, host.navController.currentDestination?.id)
        return SearchResultsFragmentArgs.fromBundle(shown.requireArguments()).ticketsInfo
    }

    /**
     * The order is origin, destination, depart date, return date, adults, children, babies; for
     * example LED-IST one way with one adult gives [LED, IST, date, null, 1, 0, 0].
     */
    private fun TicketsInfo.route() = listOf(from?.iata, to?.iata, dates.departDate, dates.returnDate, passengersInfo.adultsCount,
        passengersInfo.childrenCount, passengersInfo.babiesCount)

    @Test
    fun theFormWithAStubRouteDatesAndOneAdultOpensItsResults() {
        val activity = start()
        settle(5_000)
        val form = activity.shown
        val search = activity.findViewById<View>(R.id.searchButton)!!
        // the pickers answer through these results, as SearchAirportsFragment and CalendarFragment do
        form.childFragmentManager.setFragmentResult("search_airport_fragment_request_key",
            bundleOf("flights_place_info_result_key" to FlightsLocationSelection(city("LED", "St Petersburg"), FlightsPlaceType.DEPARTURE)))
        form.childFragmentManager.setFragmentResult("search_airport_fragment_request_key",
            bundleOf("flights_place_info_result_key" to FlightsLocationSelection(city("IST", "Istanbul"), FlightsPlaceType.ARRIVAL)))
        form.childFragmentManager.setFragmentResult("flights_calendar_fragment_request_key",
            bundleOf("flights_calendar_info_result_key" to FlightsCalendarInfoResult(SelectedDates.FlightDates(date, null))))
        settle(300)
        assertTrue("search is enabled once both places differ", search.isEnabled)

        search.performClick()
        val searched = activity.awaitResults()
        assertEquals(listOf("LED", "IST", date, null, 1, 0, 0), searched.route())
        // A search made from the form is not marked as coming from a link, while the link searches
        // below are.
        assertFalse(searched.fromLink)
    }

    @Test
    fun aLinkInTheArgumentsOrTheIntentDataGivesTheSameSearch() {
        val link = "https://flights-sdk.example/search?flightSearch=LED-IST&depart=$date&adults=1"
        val fromArgs = start(args = bundleOf("flightSearch" to link)).awaitResults()
        assertEquals(listOf("LED", "IST", date, null, 1, 0, 0), fromArgs.route())
        assertTrue(fromArgs.fromLink)

        // The same link given as the intent's data Uri must give the same route as when it is
        // passed as the flightSearch argument.
        val fromData = start(data = Uri.parse(link)).awaitResults()
        assertEquals(fromArgs.route(), fromData.route())
    }

    @Test
    fun aLinkWithAnUnknownAirportOrAReturnBeforeDepartureStaysOnTheForm() {
        // One link names an airport code the stubs server does not know; the other returns two
        // days before it departs.
        for (link in listOf(
            "https://flights-sdk.example/search?flightSearch=LED-XXX&depart=$date",
            "https://flights-sdk.example/search?flightSearch=LED-IST&depart=$date&return=${date.minusDays(2)}",
        )) {
            val activity = start(args = bundleOf("flightSearch" to link))
            settle(4_000)
            assertEquals(link, R.id.searchTicketsFragment, activity.host.navController.currentDestination?.id)
            // The form reports the bad link in an InformationDialogFragment among its child
            // fragments instead of navigating.
            assertTrue(link, activity.shown.childFragmentManager.fragments.any { it is InformationDialogFragment })
        }
    }

    @Test
    fun flightSearchLinkUtilTurnsALinkIntoASearchWithBothAirportsResolved() {
        var info: TicketsInfo? = null
        var calls = 0
        val util = FlightSearchLinkUtil()
        val link = "https://flights-sdk.example/search?flightSearch=SVO-LED&depart=$date&return=${date.plusDays(7)}&adults=2&children=1&class=C"
        // The callback is counted to show that it runs exactly once per link, for good and bad
        // links alike.
        runBlocking { util.getSearchInfoFromLink(link) { info = it; calls++ } }
        assertEquals(1, calls)
        assertEquals(listOf("SVO", "LED", date, date.plusDays(7), 2, 1, 0), info!!.route())
        // The name comes from the server's airport lookup, because the link itself carries only
        // the code.
        assertEquals("Sheremetyevo", info!!.from!!.name)
        // class=C in the link maps to FlightType.BUSINESS.
        assertEquals(FlightType.BUSINESS, info!!.passengersInfo.flightType)
        assertTrue(info!!.fromLink)

        // an airport the server does not know, or a return before departure, gives null (once)
        for (bad in listOf("https://x.example/?flightSearch=SVO-QQQ&depart=$date",
                link.replace("return=${date.plusDays(7)}", "return=${date.minusDays(1)}"))) {
            // Reset to a non-null value first, so the null asserted below can only have come from
            // the callback.
            info = TicketsInfo()
            runBlocking { util.getSearchInfoFromLink(bad) { info = it; calls++ } }
            assertNull(bad, info)
        }
        // One call for the good link and one for each of the two bad ones.
        assertEquals(3, calls)
    }

    @Test
    fun aBuiltLinkParsesBackToTheSameSearch() {
        val search = TicketsInfo(city("MOW", "Moscow"), city("AER", "Sochi"), SelectedDates.FlightDates(date, date.plusDays(3)),
            PassengersInfo(2, 1, 1, FlightType.BUSINESS), searchOptions = "a b&c")
        val link = LinkSearchParams.buildLink(search, "sig/1")!!
        val parsed = LinkSearchParams(link)
        assertEquals(listOf("MOW", "AER", date, date.plusDays(3)), listOf(parsed.originCode, parsed.destinationCode, parsed.departureDate, parsed.returnDate))
        assertEquals(PassengersInfo(2, 1, 1, FlightType.BUSINESS), parsed.passengersInfo)
        assertEquals("sig/1", parsed.signature)
        assertEquals("a b&c", parsed.searchOptions)

        // no link without both places and a departure date
        assertNull(LinkSearchParams.buildLink(search.copy(to = null), null))
        assertNull(LinkSearchParams.buildLink(search.copy(dates = SelectedDates.FlightDates(null, null)), null))
    }

    @Test
    fun passengerCountsOutsideTheRulesMakeTheLinkUnusable() {
        fun passengers(query: String) = LinkSearchParams("https://x.example/?flightSearch=MOW-LED&$query").passengersInfo
        // With no passenger parameters the parser falls back to one adult in economy.
        assertEquals(PassengersInfo(1, 0, 0, FlightType.ECONOMY), passengers("depart=2030-01-01"))
        // No adults, three infants for two adults, ten passengers, a non-numeric count and an
        // unknown class each give null, while nine adults are accepted.
        assertNull(passengers("adults=0"))
        assertNull(passengers("adults=2&infants=3"))
        assertNull(passengers("adults=5&children=5"))
        assertNull(passengers("adults=two"))
        assertNull(passengers("class=Z"))
        assertNotNull(passengers("adults=9"))
    }
}
