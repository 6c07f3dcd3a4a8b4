/*
 * Day prices for the calendar and the price chart from the prices GraphQL API. Each call sends one
 * prices field (built by GraphqlQueries) under the alias "prices", the key the reply bodies read:
 * one-way fares become CalendarPriceDTOs dated by departure; round trips leaving on one day are
 * dated by their return departure (toCalendarPrice picks the segment leaving from the other end).
 */
package com.welvono.sdk.flights.usecases.impl

import airports.PricesUseCase
import app.api2.PricesApi
import app.query.buildOneWayPricesQuery
import app.query.buildRoundTripPricesQuery
import app.query.joinQueries
import com.welvono.sdk.flights.services.response.toReturnSysaRixDTO
import com.welvono.sdk.flights.services.response.toSysaRixDTO
import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.network.utils.mapResult
import java.time.LocalDate
import javax.inject.Inject
import sysarix.toCalendarPrice

internal class FlightSearchUseCase @Inject constructor(
    private val pricesService: PricesApi,
) : PricesUseCase {

  override suspend fun getOneWayPrices(
      origin: String,
      destination: String,
      departFrom: LocalDate,
      departTo: LocalDate,
      currency: String?,
  ): Result<List<CalendarPriceDTO>> {
    val field = buildOneWayPricesQuery(0, origin, destination, departFrom.toString(), departTo.toString(), currency)
    return pricesService.getSysaRix(
        query = joinQueries(listOf(field.withAlias(PRICES_ALIAS))),
    ).mapResult { body, _ -> toSysaRixDTO(body).prices }
  }

  override suspend fun getReturnPrices(
      origin: String,
      destination: String,
      departDate: LocalDate,
      returnFrom: LocalDate,
      returnTo: LocalDate,
      currency: String?,
  ): Result<List<CalendarPriceDTO>> {
    val field = buildRoundTripPricesQuery(
        0, origin, destination, departDate.toString(), returnFrom.toString(), returnTo.toString(), currency,
    )
    return pricesService.getReturnSysaRix(
        query = joinQueries(listOf(field.withAlias(PRICES_ALIAS))),
    ).mapResult { body, _ -> toReturnSysaRixDTO(body).prices.map { it.toCalendarPrice(origin) } }
  }

  /** Replaces the builder's "queryN" alias of a prices field. */
  private fun String.withAlias(alias: String): String = alias + ":" + substringAfter(':')

  private companion object {
    const val PRICES_ALIAS = "prices"
  }
}
