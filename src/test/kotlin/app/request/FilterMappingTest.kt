/*
 * Checks how FilterState.toFiltersRequest turns the user's filter choices into request fields.
 * Each test builds a FilterState directly and maps it with the fixed trip dates below and null as
 * the second argument. The tests show four rules: untouched fields stay null, and a transfer limit
 * becomes the list of every allowed count. String ids become integers, and grouped carriers are
 * appended to the airlines only on request. Departure ranges given in minutes become date-time
 * strings on their own leg's day.
 */
package app.request

import com.welvono.sdk.flights.ui.viewmodels.FilterState
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.FilterTimeDTO
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The results request's filters built from the filter state: only what the user set is sent. */
class FilterMappingTest {
    /**
     * The outbound day and the return day a week later; leg "0" times land on the first and leg
     * "1" times on the second.
     */
    private val dates = SelectedDates.FlightDates(LocalDate.of(2027, 3, 10), LocalDate.of(2027, 3, 17))

    @Test
    fun untouchedFiltersSendNothing() {
        val request = FilterState().toFiltersRequest(dates, null)

        listOf(request.transfersCount, request.segments, request.airlines, request.agents, request.alliances,
            request.transfersAirports, request.price, request.baggage).forEach { assertNull(it) }
    }

    @Test
    fun aTransferLimitListsEveryAllowedCountAndIdsBecomeNumbers() {
        val request = FilterState(transfersCount = 2, agents = listOf("12", "40"), alliances = listOf("3"))
            .toFiltersRequest(dates, null)

        // A limit of 2 transfers allows 0, 1 and 2 stops, so all three counts are listed.
        assertEquals(listOf(0, 1, 2), request.transfersCount)
        // With nonstop and a limit of 0, only the direct count is sent.
        assertEquals(listOf(0), FilterState(nonstop = true, transfersCount = 0).toFiltersRequest(dates, null).transfersCount)
        assertEquals(listOf(12, 40), request.agents)
        assertEquals(listOf(3), request.alliances)
    }

    @Test
    fun groupedCarriersJoinTheAirlinesOnlyWhenAsked() {
        val state = FilterState(airlines = listOf("S7", "SU"), groupedCarriers = listOf("SU", "DP"))

        assertEquals(listOf("S7", "SU"), state.toFiltersRequest(dates, null).airlines)
        // The grouped carriers follow the chosen airlines, and "SU", which is in both lists,
        // appears once.
        assertEquals(listOf("S7", "SU", "DP"), state.toFiltersRequest(dates, null, withGroupedCarriers = true).airlines)
    }

    @Test
    fun departureMinutesBecomeTimesOnTheirLegsDateAndOnlyFilteredLegsAreSent() {
        val back = FilterState(secondSegmentDepartureTimes = listOf(360f, 1290f)).toFiltersRequest(dates, null)

        assertEquals(setOf("1"), back.segments!!.keys)
        // The values are minutes since midnight: 360 is 06:00 and 1290 is 21:30, both on the
        // return day because they filter the second leg.
        assertEquals(listOf(FilterTimeDTO("2027-03-17 06:00", "2027-03-17 21:30")), back.segments!!.getValue("1").departureTime)

        val both = FilterState(firstSegmentDepartureTimes = listOf(0f, 720f), secondSegmentArrivalAirports = listOf("SVO"))
            .toFiltersRequest(dates, null)
        // A leg gets a key only when one of its filters is set; here the first leg has times and
        // the second only an arrival airport.
        assertEquals(setOf("0", "1"), both.segments!!.keys)
        // 0 and 720 minutes give midnight and noon of the outbound day.
        assertEquals(listOf(FilterTimeDTO("2027-03-10 00:00", "2027-03-10 12:00")), both.segments!!.getValue("0").departureTime)
        assertEquals(listOf("SVO"), both.segments!!.getValue("1").airportsArrival)
    }
}
