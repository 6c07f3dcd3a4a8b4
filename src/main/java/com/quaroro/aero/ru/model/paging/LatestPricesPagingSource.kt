/*
 * Supplies pages of latest prices from one departure to the shared paging base, mapping each
 * repository response into a PriceResponse whose data holds only each entry's price. The departure
 * and period start come from the assisted factory, and the repository is injected.
 */
package com.quaroro.aero.ru.model.paging

import com.quaroro.aero.ru.model.service.PricesRepository
import com.quaroro.aero.ru.model.types.PriceResponse
import com.welvono.sdk.internal.domain.flights.LocationInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.YearMonth

class LatestPricesPagingSource @AssistedInject constructor(
    @Assisted private val departure: LocationInfo?,
    @Assisted private val beginningOfPeriod: YearMonth,
    private val pricesRepo: PricesRepository
): PricePagingSource() {
    override suspend fun fetch(page: Int, limit: Int): PriceResponse {
        // A null departure returns an unsuccessful response without calling the repository, and
        // the base class reports it as a load error.
        val departure = departure ?: return PriceResponse(data = emptyList(), isSuccess = false)
        return pricesRepo.getLatestPrices(
            departure = departure,
            beginningOfPeriod = beginningOfPeriod.atDay(1),
            tripDuration = 30,
            page = page,
            limit = limit,
        ).let {
            PriceResponse(
                data = it.data.map { per -> per.price },
                currency = it.currency,
                isSuccess = it.isSuccess,
                error = it.error
            )
        }
    }
}
