/*
 * Day prices from the prices GraphQL API (prices_one_way / prices_round_trip) for the calendar and the price chart.
 * To be implemented by FlightSearchUseCase (Dagger: PricesUseCaseImpl). Origin and destination are IATA codes of
 * cities or airports; currency is a currency code, null for the server's default.
 */
package airports

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import java.time.LocalDate

internal interface PricesUseCase {

    /** The cheapest one-way fares for departures from [departFrom] to [departTo], each dated by its departure. */
    suspend fun getOneWayPrices(
        origin: String,
        destination: String,
        departFrom: LocalDate,
        departTo: LocalDate,
        currency: String?,
    ): Result<List<CalendarPriceDTO>>

    /**
     * The cheapest round trips that leave on [departDate] and come back between [returnFrom] and [returnTo], each
     * dated by its return departure (as ReturnCalendarPriceDTO.toCalendarPrice(origin) dates them).
     */
    suspend fun getReturnPrices(
        origin: String,
        destination: String,
        departDate: LocalDate,
        returnFrom: LocalDate,
        returnTo: LocalDate,
        currency: String?,
    ): Result<List<CalendarPriceDTO>>
}
