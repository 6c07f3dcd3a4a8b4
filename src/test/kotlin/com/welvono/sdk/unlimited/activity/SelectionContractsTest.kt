/*
 * Runs the SDK's selection contracts through TravelSdkSelectionResultActivity under Robolectric
 * and checks both what each one returns and the picker rules behind it. Each test builds the
 * activity from a contract's intent and takes the sheet as the view of its single DialogFragment.
 * It clicks rows, day cells and steppers, then reads the answer through parseResult from the
 * activity's recorded result code and intent. startSdk starts the stubs server and initializes the
 * SDK before every test, and tests that point Stubs.PROPERTY elsewhere are set back afterwards.
 * pass and waitFor advance the main looper alongside real time, so debounces, delays and network
 * replies can all complete.
 */
package com.welvono.sdk.unlimited.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdkInitializer
import com.welvono.sdk.flights.ui.builders.CalendarPriceItemsBuilder
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.utils.PriceFormatUtils
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsCalendarSelection
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsLocationsSelection
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsPassengersInfoSelection
import com.welvono.sdk.unlimited.filter.SelectionFragment
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView
import testing.Stubs

/**
 * Each selection contract, launched with its input, starts TravelSdkSelectionResultActivity, which shows its
 * sheet; the pick comes back as the contract's output. Then the rules the pickers rest on: the debounced airport
 * search (and its error row with retry), the calendar's range rules and day prices, the passenger limits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // tall enough for every row of a sheet to be laid out
class SelectionContractsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var stubs: String
    /**
     * The calendar tests use these two as the route; their codes match the LON to PAR route that
     * stubPrice asks the server about.
     */
    private val london = LocationInfo(Type.CITY, "LON", "London", "LON", "London", "United Kingdom", null)
    private val paris = LocationInfo(Type.CITY, "PAR", "Paris", "PAR", "Paris", "France", null)
    /**
     * Captured once; day() counts month positions from this date, and the range checks use it as
     * the first selectable day.
     */
    private val today = LocalDate.now()

    @Before
    fun startSdk() {
        stubs = Stubs.start()
        TravelSdkInitializer(context)
        // Gives the SDK's startup work time to run before the first launch.
        pass(300)
    }

    @After
    fun pointBackAtStubs() {
        // System properties last for the whole JVM, so a base address changed by a test would
        // otherwise reach the tests after it.
        System.setProperty(Stubs.PROPERTY, stubs)
    }

    // ---- one test per contract ----

    @Test
    fun locationsContractReturnsAnAirportSearchedOnTheStubsServer() {
        val contract = GetFlightsLocationsSelection()
        // DEPARTURE matters below, because a pick is remembered only for the end of the trip it
        // was made for.
        val controller = launch(contract.createIntent(context, SelectionFragment.FlightsLocationsFragment(FlightsPlaceType.DEPARTURE)))
        val sheet = sheet(controller)
        // An empty query shows the places nearest the user.
        waitFor { rowTexts(sheet).contains("London, LON") }

        sheet.findViewById<EditText>(R.id.searchField)!!.setText("Lond")
        // A full second of quiet lets the debounced search go out; the timing is tested on its own
        // further down.
        pass(1000)
        waitFor { rowTexts(sheet).contains("Heathrow, LHR") }
        row(sheet, "Heathrow, LHR").performClick()
        pass(100)

        // parseResult's answer is forced non-null, so a cancelled or empty result fails here.
        val selection = contract.parseResult(shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)!!
        assertTrue(controller.get().isFinishing)
        assertEquals("LHR", selection.locationInfo.iata)
        // The picked place is an airport row, yet it carries its city's code.
        assertEquals(Type.AIRPORT, selection.locationInfo.type)
        assertEquals("LON", selection.locationInfo.cityCode)
        assertEquals(FlightsPlaceType.DEPARTURE, selection.flightsPlaceType)

        // The pick is remembered for the same end of the trip only.
        val again = sheet(launch(contract.createIntent(context, SelectionFragment.FlightsLocationsFragment(FlightsPlaceType.DEPARTURE))))
        waitFor { rowTexts(again).contains("Heathrow, LHR") }
        val arrival = sheet(launch(contract.createIntent(context, SelectionFragment.FlightsLocationsFragment(FlightsPlaceType.ARRIVAL))))
        waitFor { rowTexts(arrival).contains("London, LON") }
        assertFalse(rowTexts(arrival).contains("Heathrow, LHR"))
    }

    @Test
    fun calendarContractReturnsADateRangePickedOverTheStubsDayPrices() {
        val contract = GetFlightsCalendarSelection()
        val controller = launch(contract.createIntent(context, SelectionFragment.FlightsCalendarFragment(null, london, paris)))
        val sheet = sheet(controller)
        val calendar = sheet.findViewById<CalendarView>(R.id.calendar)!!
        val depart = today.plusDays(7)

        // Before a departure is picked, each day shows the cheapest one-way fare leaving that day.
        waitFor { dayPrice(calendar, depart) != null }
        // The day cell shows the stub's one-way price for that day in short form.
        assertEquals(PriceFormatUtils.formatShortPrice(stubPrice(depart, null)), dayPrice(calendar, depart))

        tapDay(calendar, depart)
        // With only the departure picked, the days show the cheapest round trips leaving then, by the day they come back.
        waitFor { calendar.datesAdditionalTexts.isNotEmpty() && calendar.datesAdditionalTexts.all { it.date >= calendarDate(depart) } }
        // The first day that now has a price is taken as the return. One is added to the month
        // because this conversion counts CalendarDate months from zero.
        val back = calendar.datesAdditionalTexts.first().date.let { LocalDate.of(it.year, it.month + 1, it.dayOfMonth) }
        // That day's price must be the stub's round-trip fare for this departure and return.
        assertEquals(PriceFormatUtils.formatShortPrice(stubPrice(depart, back)), dayPrice(calendar, back))
        tapDay(calendar, back)

        val submit = sheet.findViewById<TextView>(R.id.submitButton)!!
        waitFor { submit.text.contains('\n') } // the dates, then the price of the picked trip
        // With both dates picked, the sheet can be confirmed.
        assertTrue(submit.isEnabled)
        submit.performClick()
        pass(100)

        val dates = contract.parseResult(shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        // The two picks come back as a departure with its return.
        assertEquals(SelectedDates.FlightDates(depart, back), dates)
    }

    @Test
    fun passengersContractReturnsTwoAdultsAndAChildInBusiness() {
        val contract = GetFlightsPassengersInfoSelection()
        val controller = launch(contract.createIntent(context, SelectionFragment.FlightsPassengersFragment(null)))
        val sheet = sheet(controller)
        // A null input opens with one adult.
        assertEquals("1", count(sheet, R.id.adultsCountView))

        // plus and minus find the add and remove controls inside the stepper with the given id.
        plus(sheet, R.id.adultsCountView).performClick()
        plus(sheet, R.id.childrenCountView).performClick()
        sheet.findViewById<View>(R.id.businessButton)!!.performClick()
        // Lets the clicks' state updates reach the views before confirming.
        pass(100)
        sheet.findViewById<View>(R.id.confirmButton)!!.performClick()
        pass(100)

        val info = contract.parseResult(shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        // One adult added to the starting one and one child to none, with no infants, in business
        // class.
        assertEquals(PassengersInfo(2, 1, 0, FlightType.BUSINESS), info)
    }

    // ---- the rules the pickers rest on ----

    @Test
    fun airportSearchWaitsForASecondOfQuietAndSendsOnlyTheLastQuery() {
        // Recorder forwards every request to the stubs and keeps the term of each place search.
        // Pointing the SDK at it lets the test see exactly which searches were sent, and
        // pointBackAtStubs restores the address afterwards.
        val recorder = Recorder(stubs)
        System.setProperty(Stubs.PROPERTY, recorder.url)
        val controller = launch(GetFlightsLocationsSelection().createIntent(context, SelectionFragment.FlightsLocationsFragment(FlightsPlaceType.ARRIVAL)))
        val sheet = sheet(controller)
        val field = sheet.findViewById<EditText>(R.id.searchField)!!
        // The empty query's nearby places have loaded before typing starts.
        waitFor { rowTexts(sheet).contains("London, LON") }

        field.setText("Par")
        pass(400)
        field.setText("Lond")
        // Worked timing: "Par", 400 ms, then "Lond" and 900 ms more. The last keystroke is only
        // 900 ms old, so nothing has gone out yet.
        pass(900)
        // Typing shows placeholder rows at once, but nothing is asked before a second without keystrokes.
        assertTrue(rowTexts(sheet).isEmpty())
        assertEquals(emptyList<String>(), recorder.searches())

        // Now 1100 ms after "Lond", past the second of quiet, so one search goes out for it and
        // "Par" is never sent.
        pass(200)
        waitFor { rowTexts(sheet).contains("Heathrow, LHR") }
        assertEquals(listOf("Lond"), recorder.searches())
        // The London results replaced the nearby list, which held Paris.
        assertFalse(rowTexts(sheet).contains("Paris, PAR"))

        // Clearing the field, or leaving no letters in it, brings the nearby places back without a search.
        field.setText("")
        pass(1100)
        waitFor { rowTexts(sheet).contains("Paris, PAR") }
        // Digits alone count as no letters, so the nearby list stays and no term is recorded.
        field.setText("12")
        pass(1100)
        assertTrue(rowTexts(sheet).contains("Paris, PAR"))
        assertEquals(listOf("Lond"), recorder.searches())
        // Stops the forwarding server; the address is restored by pointBackAtStubs.
        recorder.stop()
    }

    @Test
    fun aFailedAirportSearchShowsAnErrorRowWhoseRetrySearchesAgain() {
        val controller = launch(GetFlightsLocationsSelection().createIntent(context, SelectionFragment.FlightsLocationsFragment(FlightsPlaceType.DEPARTURE)))
        val sheet = sheet(controller)
        waitFor { rowTexts(sheet).contains("London, LON") }

        // Switched only after the nearby list has loaded, so only the search below fails.
        System.setProperty(Stubs.PROPERTY, "http://127.0.0.1:1/")
        sheet.findViewById<EditText>(R.id.searchField)!!.setText("Gatw")
        pass(1100)
        val results = sheet.findViewById<RecyclerView>(R.id.searchResults)!!
        // The failure state: a single row in the list while searchGroup is hidden.
        waitFor { results.adapter!!.itemCount == 1 && sheet.findViewById<View>(R.id.searchGroup)!!.visibility == View.GONE }

        // The error row has no airportName, so no airport text is shown.
        assertEquals(emptyList<String>(), rowTexts(sheet))

        // Retry repeats the search in the field.
        System.setProperty(Stubs.PROPERTY, stubs)
        // The retry button is on the one error row.
        rows(sheet).single().findViewById<View>(R.id.retryButton)!!.performClick()
        waitFor { rowTexts(sheet).contains("Gatwick, LGW") }
        // A successful search shows searchGroup again.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.searchGroup)!!.visibility)
    }

    @Test
    fun calendarKeepsItsRangeRules() {
        val contract = GetFlightsCalendarSelection()
        // Prefilled dates open selected and come back unchanged.
        val a = today.plusDays(3)
        val b = today.plusDays(9)
        val prefilled = launch(contract.createIntent(context, SelectionFragment.FlightsCalendarFragment(SelectedDates.FlightDates(a, b), null, null)))
        val prefilledSheet = sheet(prefilled)
        val prefilledCalendar = prefilledSheet.findViewById<CalendarView>(R.id.calendar)!!
        // Both prefilled days are selected; they are compared as CalendarDate values built the
        // same way.
        assertEquals(listOf(a, b).map(::calendarDate), prefilledCalendar.selectedDates)
        prefilledSheet.findViewById<View>(R.id.submitButton)!!.performClick()
        pass(100)
        assertEquals(SelectedDates.FlightDates(a, b), contract.parseResult(shadowOf(prefilled.get()).resultCode, shadowOf(prefilled.get()).resultIntent))

        // No dates but a route, as in the calendar contract test above.
        val controller = launch(contract.createIntent(context, SelectionFragment.FlightsCalendarFragment(null, london, paris)))
        val sheet = sheet(controller)
        val calendar = sheet.findViewById<CalendarView>(R.id.calendar)!!
        val submit = sheet.findViewById<View>(R.id.submitButton)!!
        // Selectable from today to the day before the same date next year; nothing picked, nothing to confirm.
        assertFalse(day(calendar, today.minusDays(1))?.isEnabled ?: false)
        assertTrue(day(calendar, today)!!.isEnabled)
        assertTrue(day(calendar, today.plusMonths(12).minusDays(1))!!.isEnabled)
        // The same date a year on is the first day out of range.
        assertFalse(day(calendar, today.plusMonths(12))?.isEnabled ?: false)
        assertFalse(submit.isEnabled)

        // A tap before the picked departure makes that day the departure and the picked one the return.
        val later = today.plusDays(20)
        val earlier = today.plusDays(10)
        tapDay(calendar, later)
        tapDay(calendar, earlier)
        // The picks come back with the earlier one first, whatever order they were tapped in.
        assertEquals(listOf(earlier, later).map(::calendarDate), calendar.selectedDates)
        // A third tap starts over: a lone date confirms as a one-way trip.
        tapDay(calendar, later)
        assertTrue(submit.isEnabled)
        submit.performClick()
        pass(100)
        assertEquals(SelectedDates.FlightDates(later, null), contract.parseResult(shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent))

        // A prefilled departure in the past cannot be confirmed.
        val stale = launch(contract.createIntent(context, SelectionFragment.FlightsCalendarFragment(SelectedDates.FlightDates(today.minusDays(2)), null, null)))
        // The button is already disabled on opening, before any tap.
        assertFalse(sheet(stale).findViewById<View>(R.id.submitButton)!!.isEnabled)
    }

    @Test
    fun calendarMarksTheCheapestFifthOfEachMonthOfEachYear() {
        // Ten days of one month priced from 10 down to 1, and a dearer day in the same month a year later.
        val month = today.withDayOfMonth(1)
        // Days 1 to 10 of this month cost 10.0 down to 1.0, so the cheapest fifth of those ten is
        // days 9 and 10, at 2.0 and 1.0. The single day a year on, at 100.0, is the cheapest of
        // its own month and year.
        val prices = (0 until 10).map { CalendarPriceDTO(dateOf(month.plusDays(it.toLong())), 10.0 - it, "USD") } +
            CalendarPriceDTO(dateOf(month.plusYears(1)), 100.0, "USD")
        // Each price becomes an item, and its colour is keyed by its CalendarDate.
        val colours = CalendarPriceItemsBuilder(context).buildCalendarItems(prices).associate { it.date to it.color }

        // The two cheapest days of the ten, and the next year's lone day, share the cheap colour.
        val cheap = listOf(month.plusDays(8), month.plusDays(9), month.plusYears(1)).map(::calendarDate).toSet()
        // The three cheap days share one colour.
        assertEquals(1, colours.filterKeys { it in cheap }.values.toSet().size)
        // All the other days share a single colour, the one day 1 has.
        assertEquals(setOf(colours.getValue(calendarDate(month))), colours.filterKeys { it !in cheap }.values.toSet())
        // That colour differs from the cheap one.
        assertFalse(colours.getValue(calendarDate(month)) == colours.getValue(calendarDate(month.plusYears(1))))
    }

    @Test
    fun passengerStepsStayWithinTheLimitsAndCancelReturnsNothing() {
        val contract = GetFlightsPassengersInfoSelection()
        val controller = launch(contract.createIntent(context, SelectionFragment.FlightsPassengersFragment(null)))
        val sheet = sheet(controller)
        // At least one adult; no negative counts.
        assertFalse(minus(sheet, R.id.adultsCountView).isEnabled)
        assertFalse(minus(sheet, R.id.childrenCountView).isEnabled)
        assertFalse(minus(sheet, R.id.babiesCountView).isEnabled)

        // No more infants than adults.
        plus(sheet, R.id.babiesCountView).performClick()
        pass(50)
        // One infant is allowed next to the one adult.
        assertEquals("1", count(sheet, R.id.babiesCountView))
        // With one adult, a second infant is refused, and the adult cannot be removed while the
        // infant needs one.
        assertFalse(plus(sheet, R.id.babiesCountView).isEnabled)
        assertFalse(minus(sheet, R.id.adultsCountView).isEnabled)

        // At most nine passengers in all.
        repeat(7) { plus(sheet, R.id.childrenCountView).performClick(); pass(20) }
        assertEquals("7", count(sheet, R.id.childrenCountView))
        // At nine passengers, no stepper can add.
        listOf(R.id.adultsCountView, R.id.childrenCountView, R.id.babiesCountView).forEach {
            assertFalse(plus(sheet, it).isEnabled)
        }

        // Back closes the sheet with no answer.
        val dialog = (controller.get() as TravelSdkSelectionResultActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single()
        // Cancelling the dialog does what back does to the sheet.
        dialog.requireDialog().cancel()
        pass(100)
        assertTrue(controller.get().isFinishing)
        // The result is RESULT_CANCELED, which parseResult turns into null.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).resultCode)
        assertNull(contract.parseResult(shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent))

        // Passengers that break the rules open as one adult, keeping the class.
        val broken = sheet(launch(contract.createIntent(context, SelectionFragment.FlightsPassengersFragment(PassengersInfo(1, 0, 2, FlightType.BUSINESS)))))
        // Two infants with one adult break the infant rule, so the counts reset to one adult and
        // no one else.
        assertEquals(listOf("1", "0", "0"), listOf(R.id.adultsCountView, R.id.childrenCountView, R.id.babiesCountView).map { count(broken, it) })
        // The business class of the input survives the reset.
        assertTrue((broken.findViewById<View>(R.id.businessButton) as android.widget.Checkable).isChecked)
    }

    @Test
    fun aPickMadeAfterTheActivityIsRecreatedStillComesBack() {
        val contract = GetFlightsPassengersInfoSelection()
        // Starts from two adults in economy.
        val controller = launch(contract.createIntent(context, SelectionFragment.FlightsPassengersFragment(PassengersInfo(2, 0, 0, FlightType.ECONOMY))))
        plus(sheet(controller), R.id.childrenCountView).performClick()
        pass(50)

        // A configuration change (e.g. rotation) recreates the activity; the sheet and its state are restored.
        controller.recreate()
        pass(300)
        // The sheet is looked up again, because the old view belonged to the destroyed activity.
        val sheet = sheet(controller)
        assertEquals("1", count(sheet, R.id.childrenCountView))
        sheet.findViewById<View>(R.id.confirmButton)!!.performClick()
        pass(100)

        assertTrue(controller.get().isFinishing)
        // Two adults from the input and the child added before recreation, still in economy.
        assertEquals(PassengersInfo(2, 1, 0, FlightType.ECONOMY), contract.parseResult(shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent))
    }

    // ---- helpers ----

    /** Lets [millis] of main-looper time pass (delays, debounce), giving background work real time alongside. */
    private fun pass(millis: Long) {
        // Steps of at most 50 ms: looper time and a real sleep of the same length, so main-thread
        // delays and background threads move together. For example, pass(120) runs steps of 50, 50
        // and 20.
        var left = millis
        while (left > 0) {
            val step = minOf(left, 50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(step)
            left -= step
        }
        // Then runs whatever is due at the end.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Passes time in small steps until [done] (network answers), at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // The condition is checked before each step, so one that is already true returns at once;
        // after 10 s of real time the wait fails.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            pass(50)
        }
    }

    private fun launch(intent: Intent): ActivityController<TravelSdkSelectionResultActivity> =
        Robolectric.buildActivity(TravelSdkSelectionResultActivity::class.java, intent).setup().also { pass(300) }

    private fun sheet(controller: ActivityController<TravelSdkSelectionResultActivity>): View =
        controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()

    private fun rows(sheet: View): List<View> {
        // Only laid-out children are returned; the tall screen qualifier keeps every row of a
        // sheet laid out.
        val list = sheet.findViewById<RecyclerView>(R.id.searchResults)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rowTexts(sheet: View): List<String> =
        rows(sheet).mapNotNull { it.findViewById<TextView>(R.id.airportName)?.text?.toString() }

    private fun row(sheet: View, text: String): View =
        rows(sheet).first { it.findViewById<TextView>(R.id.airportName)?.text?.toString() == text }

    private fun count(sheet: View, stepper: Int): String =
        sheet.findViewById<View>(stepper)!!.findViewById<TextView>(R.id.countTextView)!!.text.toString()

    private fun plus(sheet: View, stepper: Int): View = sheet.findViewById<View>(stepper)!!.findViewById(R.id.closeButton)!!

    private fun minus(sheet: View, stepper: Int): View = sheet.findViewById<View>(stepper)!!.findViewById(R.id.minButton)!!

    /**
     * Midnight of that date in the JVM's default zone, so every CalendarDate this test builds for
     * a given day is the same instant.
     */
    private fun dateOf(date: LocalDate): java.util.Date = java.util.Date.from(date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())

    private fun calendarDate(date: LocalDate): CalendarDate = CalendarDate(dateOf(date))

    /** The day cell of [date], scrolled into view; null when the calendar does not list that month. */
    private fun day(calendar: CalendarView, date: LocalDate): TextView? {
        // moveToDate scrolls the month into view before the months list is read.
        calendar.moveToDate(calendarDate(date))
        pass(50)
        // The months list is the CalendarView's second child.
        val months = calendar.getChildAt(1) as RecyclerView
        // Months are counted from today's month. With today in month 11 and a date in month 2 of
        // the next year, the position is 12 + (2 - 11) = 3.
        val position = (date.year - today.year) * 12 + (date.monthValue - today.monthValue)
        // A month that is not laid out gives null.
        val month = (months.layoutManager as LinearLayoutManager).findViewByPosition(position) as? ViewGroup ?: return null
        // A cell's text is the day number, then a newline and a price if there is one; cells that
        // are not VISIBLE are skipped.
        return cells(month).firstOrNull { it.visibility == View.VISIBLE && it.text.toString().substringBefore('\n') == date.dayOfMonth.toString() }
    }

    /** A month is its title, then rows of day cells. */
    private fun cells(month: ViewGroup): List<TextView> = (1 until month.childCount).flatMap { r ->
        val row = month.getChildAt(r) as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) as TextView }
    }

    /** The price under the day, null when none is shown. */
    private fun dayPrice(calendar: CalendarView, date: LocalDate): String? =
        day(calendar, date)?.text?.toString()?.substringAfter('\n', "")?.takeIf { it.isNotEmpty() }

    private fun tapDay(calendar: CalendarView, date: LocalDate) {
        // Fails when the day cell is not laid out.
        day(calendar, date)!!.performClick()
        pass(100)
    }

    /** The stubs server's cheapest one-way fare (or round trip, with [back]) for the calendar's route and currency. */
    private fun stubPrice(depart: LocalDate, back: LocalDate?): Double {
        // Uses the SDK's selected currency, so the stub's number is in the currency the calendar
        // formats.
        val currency = DependencyGraph.instance.component().commonPrefs().currency?.code
        val field = if (back == null) {
            "prices_one_way(origin: \"LON\", destination: \"PAR\", depart_date_min: \"$depart\", depart_date_max: \"$depart\", currency: \"$currency\") { value }"
        } else {
            "prices_round_trip(origin: \"LON\", destination: \"PAR\", depart_date_min: \"$depart\", depart_date_max: \"$depart\", return_date_min: \"$back\", return_date_max: \"$back\", currency: \"$currency\") { value }"
        }
        val connection = URL(stubs + "graphql").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Gson encodes the query as a JSON string, escaping its quotes.
        connection.outputStream.use { it.write("{\"query\": ${com.google.gson.Gson().toJson("{ $field }")}}".toByteArray()) }
        val data = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
        // The one field in data holds an array; the lowest value is returned, and an empty array
        // throws.
        return data.entrySet().single().value.asJsonArray.minOf { it.asJsonObject["value"].asDouble }
    }

    /** Forwards every request to the stubs server and keeps the terms of the place searches (places2). */
    private class Recorder(private val target: String) {
        /**
         * Synchronized because terms are added on the server's thread and read on the test's.
         */
        private val terms: MutableList<String> = Collections.synchronizedList(mutableListOf())
        /**
         * Port 0 lets the system pick a free port, which url reads back.
         */
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val uri = exchange.requestURI
                if (uri.path.endsWith("/places2")) {
                    // The term is stored as sent, still URL-encoded, and decoded by searches(); a
                    // places2 request with no term makes the handler throw.
                    terms += uri.rawQuery.split('&').first { it.startsWith("term=") }.substringAfter('=')
                }
                // The raw path and query are forwarded unchanged to the stubs.
                val connection = URL(target.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")).openConnection() as HttpURLConnection
                connection.requestMethod = exchange.requestMethod
                exchange.requestHeaders["Content-Type"]?.firstOrNull()?.let { connection.setRequestProperty("Content-Type", it) }
                val body = exchange.requestBody.readBytes()
                if (body.isNotEmpty()) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body) }
                }
                // For status 400 and above the body is read from errorStream, which can be null;
                // that gives an empty body.
                val answer = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.readBytes() ?: ByteArray(0)
                exchange.responseHeaders.add("Content-Type", connection.contentType ?: "application/json")
                // A length of -1 tells HttpServer there is no response body.
                exchange.sendResponseHeaders(connection.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }
        val url: String = "http://127.0.0.1:${server.address.port}/"

        /**
         * Decodes each stored term as UTF-8.
         */
        fun searches(): List<String> = terms.map { java.net.URLDecoder.decode(it, "UTF-8") }

        /**
         * Stops at once, with no grace period for open exchanges.
         */
        fun stop() = server.stop(0)
    }
}
