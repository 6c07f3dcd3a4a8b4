/*
 * Builds a TicketsInfo from a flight-search link: LinkSearchParams parses it, the injected airport
 * use case resolves both ends, and the result or null goes to the callback. Dependencies come from
 * FlightsComponentHolder at construction.
 */
package com.welvono.sdk.config

import app.flights.mapper.toLocationInfo
import airports.SearchAirportsUseCase
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.utils.LinkSearchParams
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import javax.inject.Inject

/**
 * Класс для получения данных по билетам из ссылки
 */
class FlightSearchLinkUtil {

    init {
        FlightsComponentHolder.getComponent().inject(this)
    }

    /**
     * Set by the inject call in init; having no initializer, it is not reset by its later
     * declaration.
     */
    @Inject
    internal lateinit var searchAirportsUseCase: SearchAirportsUseCase

    suspend fun getSearchInfoFromLink(link: String, callback: (TicketsInfo?) -> Unit) {
        val linkSearchParams = LinkSearchParams(link)
        val departureDate = linkSearchParams.departureDate
        val returnDate = linkSearchParams.returnDate
        // A return date before departure rejects the link, for example departing on the 10th and
        // returning on the 8th; a null return date passes.
        if (returnDate == null || returnDate >= departureDate) {
            val dates = SelectedDates.FlightDates(departureDate, returnDate)
            val departureAirport = linkSearchParams.getOriginAirport(searchAirportsUseCase)
            val arriveAirport = linkSearchParams.getDestinationAirport(searchAirportsUseCase)
            val passengersInfo = linkSearchParams.passengersInfo
            // Any unresolved airport or missing passenger info also gives null, so every path
            // invokes the callback once.
            if (departureAirport != null && arriveAirport != null && passengersInfo != null) {
                callback.invoke(
                    TicketsInfo(
                        departureAirport.toLocationInfo(),
                        arriveAirport.toLocationInfo(),
                        dates, passengersInfo, true,
                        linkSearchParams.searchOptions
                    )
                )
            } else {
                callback.invoke(null)
            }
        } else {
            callback.invoke(null)
        }
    }
}
