/*
 * Opens the flight search results screen from outside the SDK. Both entry points start
 * TravelSdkActivity with the same navigation graph and put a TicketsInfo in the start bundle. One
 * takes a ready TicketsInfo; the other builds it from separate location, date and passenger
 * values.
 */
package com.welvono.sdk.unlimited.config

import android.content.Context
import androidx.core.os.bundleOf
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo

public object TravelSdkUnlimited {

    /**
     * Bundle key under which both entry points store the TicketsInfo for the results graph.
     */
    private const val FLIGHTS_SCREEN_ARG_KEY = "ticketsInfo"

    /**
     * Shows the screen with search results using [ticketsInfo].
     */
    public fun showFlightsSearchFromLinkResultScreen(
        context: Context,
        ticketsInfo: TicketsInfo,
    ) {
        // startActivity is called on the given context as is; no intent flags are added here.
        context.startActivity(
            TravelSdkActivity.createIntent(
                context,
                startDestId = R.navigation.ta_flights_search_results,
                startArgs = bundleOf(FLIGHTS_SCREEN_ARG_KEY to ticketsInfo),
            ),
        )
    }

    /**
     * [fromLocationInfo] - info about the city the user is flying from
     * [toLocationInfo] - info about the city the user is flying to
     * [datesFlightsInfo] - dates of departure and arrival for prefilled search
     * [passengersInfo] - info about passengers for prefilled search
     */
    public fun showFlightsSearchResultScreen(
        context: Context,
        fromLocationInfo: LocationInfo,
        toLocationInfo: LocationInfo,
        datesFlightsInfo: SelectedDates.FlightDates,
        passengersInfo: PassengersInfo,
    ) {
        // Puts the four arguments together so this path gives the same bundle as
        // showFlightsSearchFromLinkResultScreen.
        val ticketsInfo = TicketsInfo(
            from = fromLocationInfo,
            to = toLocationInfo,
            dates = datesFlightsInfo,
            passengersInfo = passengersInfo,
        )

        // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold, so
        // TicketsInfo must stay parcelable or serializable.
        context.startActivity(
            TravelSdkActivity.createIntent(
                context,
                startDestId = R.navigation.ta_flights_search_results,
                startArgs = bundleOf(FLIGHTS_SCREEN_ARG_KEY to ticketsInfo),
            ),
        )
    }
}
