/*
 * Resolves the city for a location from places data, and holds a top-level mutable currency that
 * any caller can read or replace (also through selectedCurrency() and CurrencyProvider); CityLookup
 * wraps the city lookup for the results view model.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PlacesDTO
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.di.DependencyGraph
import com.welvono.sdk.internal.domain.info.CurrencyDTO

var currency: CurrencyDTO? = null
    // Nothing assigns it when the currency is the one the user has in the common prefs, so an unset
    // value reads that one.
    get() = field ?: DependencyGraph.instance?.component()?.commonPrefs()?.selectedCurrency

/** The currency prices are shown in: the top-level [currency]. */
fun selectedCurrency(): CurrencyDTO? = currency

/** The same [currency] for callers that read it through an object. */
object CurrencyProvider {
    fun currentCurrency(): CurrencyDTO? = currency
}

/**
 * Finds the searched cities in the places of a search answer ([getCity]); load keeps the
 * countries of the current region for the lookups that follow.
 */
internal object CityLookup {
    var countries: List<CountryDTO> = emptyList()
        private set

    fun load(countries: List<CountryDTO>?) {
        this.countries = countries.orEmpty()
    }

    fun find(places: PlacesDTO, location: LocationInfo?): CitiesDTO? = getCity(places, location)
}

fun getCity(
    dto: PlacesDTO,
    info: LocationInfo?
): CitiesDTO? = findCity(dto,info)

private fun findCity(
    places: PlacesDTO,
    location: LocationInfo?
): CitiesDTO? = if(location == null) null

else {

    // Looks up cities by cityCode, or by iata when cityCode is null; if that fails, it uses the
    // cityCode of the airport found by iata.
    places.cities.run { get(location.cityCode ?: location.iata) ?:
    places.airports.get(location.iata)?.cityCode?.let { get(it) } }
}
