/*
 * Repository contract for flight prices keyed by LocationInfo rather than raw codes: a month price
 * calendar for a route, and latest prices from a departure where the arrival may be left out.
 */
package com.quaroro.aero.ru.model.service

import com.quaroro.aero.ru.model.types.LatestPricesResponse
import com.quaroro.aero.ru.model.types.PriceResponse
import com.quaroro.aero.ru.model.types.trips.CountryScope
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.model.types.trips.Sort
import com.welvono.sdk.internal.domain.flights.LocationInfo
import java.time.LocalDate

interface PricesRepository {
    suspend fun getPriceCalendar(
        departure: LocationInfo,
        arrival: LocationInfo,
        month: LocalDate,
    ): PriceResponse
    
    /**
     * Only departure, beginningOfPeriod and tripDuration lack defaults, and
     * LatestPricesPagingSource relies on the defaults for arrival, sort, filter, directFirst and
     * countryScope.
     */
    suspend fun getLatestPrices(
        departure: LocationInfo,
        arrival: LocationInfo? = null,
        beginningOfPeriod: LocalDate,
        tripDuration: Int,
        page: Int? = null,
        limit: Int? = null,
        sort: Sort = Sort.Cheap,
        filter: Filter = Filter.OneDirection,
        directFirst: Boolean = false,
        countryScope: CountryScope = CountryScope.AllCountries,
    ): LatestPricesResponse
}
