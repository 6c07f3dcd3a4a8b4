/*
 * Turns airport and city search results into the ordered list of UI rows for the airport picker.
 * Both builders split the results by Type into cities and airports. An airport belongs to a city
 * when the airport's cityCode equals the city's code. buildSearchItems groups airports under their
 * cities and adds a recently searched section, while buildCityItems follows the order of the
 * results list; both lists end with a SpacerItem.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.model2.SearchTitleItem
import app.model2.SpacerItem
import app.ui.items.AirportItem
import app.ui.items.AlreadySearchedAirportItem
import app.ui.items.SearchAirportBigItem
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item

internal class AirportItemsBuilder(private val context: Context) {

    /**
     * Airports that match no listed city come first as big rows, then each city row followed by
     * its own airports; the near-airports title appears only for the departure field when there
     * are results.
     */
    fun buildSearchItems(
        results: List<AirportDTO>,
        depart: Boolean,
        lastSearchedAirports: List<AirportDTO>
    ): List<Item> {
        val items = mutableListOf<Item>()
        val cityItems = results.filter { it.type == Type.CITY }
        val airportItems = results.filter { it.type == Type.AIRPORT }
        if (depart && results.isNotEmpty()) {
            items += SearchTitleItem(context.run { getString(R.string.ta_search_near_arports_title) })
        }
        // When there is no city, every airport is shown as a big row with its forward arrow
        // hidden.
        if (cityItems.isEmpty()) {
            airportItems.forEach {
                items.add(
                    SearchAirportBigItem(
                        it,
                        hideArrowForward = true,
                        styledSubtitle = true
                    )
                )
            }
        } else {
            val airportsOutsideCities = airportItems.toMutableList()
            airportsOutsideCities.removeAll { airport -> cityItems.any { isAirportInCity(it, airport) } }

            airportsOutsideCities.forEach {
                items.add(
                    SearchAirportBigItem(
                        it,
                        hideArrowForward = true,
                        styledSubtitle = true
                    )
                )
            }
            cityItems.forEach {
                items.add(SearchAirportBigItem(it, styledSubtitle = true))
                // A city with a non-empty mainAirportName gets an extra AirportItem, built from
                // the city itself, before its member airports.
                if (!it.mainAirportName.isNullOrEmpty()) {
                    items.add(AirportItem(it))
                }
                airportItems.filter { airport -> isAirportInCity(it, airport) }
                    .forEach { items += AirportItem(it) }
            }
        }
        // The recently searched section is added even when the search returned nothing.
        if (lastSearchedAirports.isNotEmpty()) {
            items += SearchTitleItem(context.run { getString(R.string.ta_search_was_searched_title) })
            lastSearchedAirports.forEach { items.add(AlreadySearchedAirportItem(it)) }
        }
        items += SpacerItem()
        return items
    }

    fun buildCityItems(results: List<AirportDTO>): List<Item> {
        val items = mutableListOf<Item>()
        val cityItems = results.filter { it.type == Type.CITY }
        var airportItems = results.filter { it.type == Type.AIRPORT }.toMutableList()
        val airportInCityItems = airportItems.toMutableList()
        // Despite its name, this list ends up holding only the airports whose cityCode matches no
        // city in results; only those are shown as standalone big rows.
        airportInCityItems.removeAll { airport -> cityItems.any { isCityMatch(it, airport) } }
        results.forEach {
            if (it.type == Type.CITY) {
                items.add(SearchAirportBigItem(it))
                if (!it.mainAirportName.isNullOrEmpty()) {
                    items.add(AirportItem(it))
                }
                val filteredAirports = airportItems.filter { airport -> isCityMatch(it, airport) }
                items.addAll(filteredAirports.map { AirportItem(it) })
                // Claimed airports are removed, so if two cities share a code, only the first one
                // in results lists the shared airports.
                airportItems.removeAll(filteredAirports)
            }
            if (it.type == Type.AIRPORT && airportInCityItems.contains(it)) {
                items.add(SearchAirportBigItem(it, hideArrowForward = true))
            }
        }
        items += SpacerItem()
        return items
    }

    private fun isAirportInCity(city: AirportDTO, airport: AirportDTO): Boolean {
        return airport.cityCode == city.code
    }

    private fun isCityMatch(city: AirportDTO, filtered: AirportDTO): Boolean {
        return filtered.cityCode == city.code
    }
}
