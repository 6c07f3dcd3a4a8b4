/*
 * Dagger assisted factory that builds a LatestPricesPagingSource from a departure and period start
 * given at runtime, while Dagger supplies its repository.
 */
package com.quaroro.aero.ru.model.paging

import com.welvono.sdk.internal.domain.flights.LocationInfo
import dagger.assisted.AssistedFactory
import java.time.YearMonth

@AssistedFactory
fun interface LatestPricesPagingSourceFactory {
    fun create(departure: LocationInfo?, beginningOfPeriod: YearMonth): LatestPricesPagingSource
}
