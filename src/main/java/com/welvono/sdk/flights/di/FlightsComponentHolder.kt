/*
 * The flights component: one inject method for each flights screen (and for the alarm receiver and
 * the link util), and the builder that DaggerFlightsComponent implements. The companion holds the
 * one component of the process, built on first use from the SDK's app-wide graph
 * (DependencyGraph, set up by TravelSdkInitializer); callers reach it as get(), component or
 * getComponent().
 */
package com.welvono.sdk.flights.di

import com.welvono.sdk.config.FlightSearchLinkUtil
import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment
import com.welvono.sdk.flights.ui.fragments.CalendarFragment
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FiltersFragment
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.flights.ui.fragments.PassengersFragment
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.flights.ui.fragments.SellersFragment
import com.welvono.sdk.flights.ui.fragments.ShareDialog
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.di.FlightsDependencies

internal interface FlightsComponentHolder {

    fun inject(fragment: SearchTicketsFragment)
    fun inject(fragment: CalendarFragment)
    fun inject(fragment: PassengersFragment)
    fun inject(fragment: SearchAirportsFragment)
    fun inject(fragment: FiltersFragment)
    fun inject(fragment: FilterSortFragment)
    fun inject(fragment: FilterAirportsFragment)
    fun inject(fragment: FilterTransferAirportsFragment)
    fun inject(fragment: FilterAgentsFragment)
    fun inject(fragment: FilterAirlinesFragment)
    fun inject(fragment: SearchResultsFragment)
    fun inject(fragment: TicketCardFragment)
    fun inject(fragment: ShareDialog)
    fun inject(fragment: SellersFragment)
    fun inject(fragment: FlightsFavoritesFragment)
    fun inject(fragment: BuyTicketFragment)
    fun inject(fragment: PriceChartDialogFragment)
    fun inject(receiver: AlarmBroadcastReceiver)
    fun inject(util: FlightSearchLinkUtil)

    interface FlightsComponentBuilder {
        fun setDependencies(dependencies: FlightsDependencies): FlightsComponentBuilder
        fun build(): FlightsComponentHolder
    }

    companion object {
        @Volatile
        private var built: FlightsComponentHolder? = null

        /** The app-wide graph [built] came from. */
        @Volatile
        private var builtFrom: Any? = null

        /**
         * Built on first use (DependencyGraph.create must have run by then) and again once a later
         * DependencyGraph.create replaced the graph it was built from.
         */
        @get:JvmName("component")
        val component: FlightsComponentHolder
            get() = synchronized(this) {
                val graph = DependencyGraph.instance.component()
                built?.takeIf { builtFrom === graph }
                    ?: DaggerFlightsComponent.builder().setDependencies(graph).build()
                        .also { built = it; builtFrom = graph }
            }

        fun get(): FlightsComponentHolder = component

        fun getComponent(): FlightsComponentHolder = component
    }
}
