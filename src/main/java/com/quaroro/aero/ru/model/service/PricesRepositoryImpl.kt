/*
 * Fetches flight prices from the API service and reshapes them for display. The price calendar is
 * reduced to the cheapest fare per day. The latest-prices list is enriched with city and country
 * names from locally known airports, filtered by start date, and ordered by country scope, then
 * the chosen sort, then price. Both calls send the default locale's currency and throw if the API
 * call fails.
 */
package com.quaroro.aero.ru.model.service

import com.quaroro.aero.ru.model.getLocaleCurrency
import com.quaroro.aero.ru.model.types.LatestPriceData
import com.quaroro.aero.ru.model.types.LatestPricesResponse
import com.quaroro.aero.ru.model.types.PriceData
import com.quaroro.aero.ru.model.types.PriceResponse
import com.quaroro.aero.ru.model.types.trips.CountryScope
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.model.types.trips.Sort
import com.skydoves.sandwich.getOrThrow
import com.welvono.sdk.internal.domain.flights.LocationInfo
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class PricesRepositoryImpl @Inject constructor(
	private val apiService : ApiService,
	private val airportsRepository : AirportsRepository
) : PricesRepository {
	/**
	 * Fares are grouped by day, the lowest fare of each day is kept, and the days are sorted by
	 * date, with undated fares last. The cheapest overall fare is then added to the front, so it
	 * also appears a second time. For example, A at 100 and 120 and B at 90 become [B 90, A 100, B
	 * 90]. Empty data stays empty.
	 */
	override suspend fun getPriceCalendar(
		departure : LocationInfo,
		arrival : LocationInfo,
		month : LocalDate
	) : PriceResponse {
		// The month is sent as an ISO date, such as 2024-05-01.
		val response = apiService.getPriceCalendar(
			currency = getLocaleCurrency(Locale.getDefault()),
			origin = departure.iata,
			destination = arrival.iata,
			showToAffiliates = true,
			month = month.format(dateFormatter)
		).getOrThrow()

		// For each day, choose the ticket with the lowest fare.
		return response.copy(
			data = response.data
				.groupBy { it.departDate }
				.values
				.mapNotNull { day -> day.minByOrNull { it.value } }
				.sortedWith(compareBy<PriceData> { it.departDate ?: LocalDate.MAX }.thenBy { it.value })
				.let { data ->
					data.minByOrNull { it.value } // The cheapest ticket is additionally shown first.
						?.let { listOf(it) + data }
						?: data
				}
		)
	}

	override suspend fun getLatestPrices(
		departure : LocationInfo,
		arrival : LocationInfo?,
		beginningOfPeriod : LocalDate,
		tripDuration : Int,
		page : Int?,
		limit : Int?,
		sort : Sort,
		filter : Filter,
		directFirst : Boolean,
		countryScope : CountryScope
	) : LatestPricesResponse {
		// When no limit is given, up to 1000 results are requested.
		val response = apiService.getLatestPrices(
			currency = getLocaleCurrency(Locale.getDefault()),
			origin = departure.iata,
			destination = arrival?.iata,
			showToAffiliates = false,
			isOneWay = filter == Filter.OneDirection,
			month = beginningOfPeriod.format(dateFormatter),
			tripDuration = tripDuration,
			page = page,
			limit = limit ?: 1000
		).getOrThrow()

		// The origin code comes first, then every destination. Repeated codes are kept.
		val airportIatas = ArrayList<String>(response.data.size + 1)
			.apply { add(departure.iata) }
			.apply { response.data.forEach { add(it.destination) } }
		val airports = airportsRepository.lookupLocal(airportIatas)
		val originAirport = airports[departure.iata]

		return LatestPricesResponse(
			data = response.data
				.map { data ->
					val destinationAirport = airports[data.destination]
					// If an airport is unknown, its uppercased code stands in for the city name.
					// The country name is then empty and the country code is null.
					LatestPriceData(
						price = data,
						cityName = destinationAirport?.cityName ?: data.destination.uppercase(
							Locale.ROOT
						),
						countryName = destinationAirport?.countryName.orEmpty(),
						countryCode = destinationAirport?.countryCode
					)
				}
				.filter { data ->
					val departDate = data.price.departDate
					// Fares with no departure date are kept.
					departDate == null || departDate >= beginningOfPeriod
				}
				.sortedWith(
					when (countryScope) {
						CountryScope.AllCountries -> compareBy<LatestPriceData> { 0 } // Just stub of the same value for all.
						CountryScope.Domestic -> compareBy<LatestPriceData> {
							// A null country code never counts as domestic. If the origin country
							// is unknown, every result ranks 1 here.
							if (it.countryCode != null && it.countryCode == originAirport?.countryCode) 0 else 1
						}
						CountryScope.International -> compareBy<LatestPriceData> {
							if (it.countryCode != null && it.countryCode == originAirport?.countryCode) 1 else 0
						}
					}.then(
						when (sort) {
							Sort.UpcomingDates ->
								compareBy<LatestPriceData> { data -> data.price.departDate ?: LocalDate.MAX }
							// Cheap groups results by departure month, then orders them by price.
							// A fare for 3 May at 80 therefore comes before one for 28 May at 50.
							Sort.Cheap ->
								compareBy<LatestPriceData> { YearMonth.from(it.price.departDate ?: LocalDate.MAX) }
						}.thenBy { it.price.value }.let { if (directFirst) compareBy<LatestPriceData> { if (it.price.numberOfChanges == 0) 0 else 1 }.then(it) else it }
					)
				),
			currency = response.currency,
			isSuccess = response.isSuccess,
			error = response.error
		)
	}

	/**
	 * ISO_DATE writes a LocalDate as year-month-day.
	 */
	private val dateFormatter : DateTimeFormatter = DateTimeFormatter.ISO_DATE
}
