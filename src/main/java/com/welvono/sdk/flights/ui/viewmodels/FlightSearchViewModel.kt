/*
 * Keeps flight search data as plain mutable fields with no observable flow, so readers see a
 * change only when they read the field again; sorting starts at BEST, and the nullable results,
 * boundaries and cities stay null until assigned.
 */
package com.welvono.sdk.flights.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.FilterBoundariesDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import javax.inject.Inject

class FlightSearchViewModel @Inject constructor(): ViewModel() {
    var ticketsInfo = TicketsInfo()
    var departureQuery = ""
    var arrivalQuery = ""
    var isFiltering = false
    var filterBoundaries: FilterBoundariesDTO? = null
    var searchResults: SearchResultsResponseDTO? = null
    var cities: List<CitiesDTO>? = null
    var filterState = FilterState()
    var sorting = SearchResultsSorting.BEST
    /** Total price of the ticket opened last, for the ticket and sellers screens. */
    var priceForAll = ""
    /** The results host, search id and airport flag of the search the opened ticket came from. */
    var resultsUrl = ""
    var searchId = ""
    var searchByAirport = false

    /**
     * Replaces the filter with a newly built default DirectFlight instead of editing the current
     * one.
     */
    fun resetFilterState() {
        filterState = FilterState()
    }
}
