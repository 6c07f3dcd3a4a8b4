/*
 * Fetches a page of search results. The request DTO becomes the API body (filters, last update
 * time, required ticket signatures) and is logged as JSON; it is sent with the device analytics
 * params, the package name and a client identifier, like the search start. The first chunk of the
 * reply becomes a SearchResultsResponseDTO whose isOver comes from the X-Search-Over header; an
 * empty reply gives null.
 */
package com.welvono.sdk.flights.usecases.impl

import airports.SearchResultsUseCase
import android.content.Context
import app.api2.SearchApi
import app.request.SearchResultsRequestBody
import app.request.toSearchFilters
import com.google.gson.Gson
import com.welvono.sdk.flights.services.response.mapSearchResults
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import javax.inject.Inject
import okhttp3.Headers
import timber.log.Timber

internal class PriceUseCase @Inject constructor(
  private val gson: Gson,
  private val context: Context,
  private val commonPrefs: CommonPrefs,
  private val searchResultsService: SearchApi
) : SearchResultsUseCase {

  override suspend fun getSearchResults(
    url: String,
    searchId: String,
    limit: Int?,
    mergePassengers: Boolean,
    sortId: String,
    request: SearchResultsRequestDTO,
    searchByAirport: Boolean,
  ): Result<SearchResultsResponseDTO?> {
    val body = SearchResultsRequestBody(
      filters = request.filtersRequest.toSearchFilters(),
      lastUpdateTimestamp = request.lastUpdateTimestamp,
      requiredTickets = request.signatures,
    )
    Timber.d("Search results request body: ${gson.toJson(body)}")

    val analyticsParams = DeviceUtils.buildAnalyticsParams(
      context = context,
      isRootService = true,
      installId = commonPrefs.deviceId
    )

    return searchResultsService.search(
      url = url,
      xApplicationHost = context.packageName,
      clientDeviceInfo = analyticsParams,
      referrer = DeviceUtils.getClientIdentifier(context),
      searchId = searchId,
      limit = limit,
      order = sortId.ifEmpty { DEFAULT_ORDER },
      searchByAirport = searchByAirport,
      pricePerPerson = mergePassengers,
      body = body,
    ).mapResult { chunks, headers ->
      chunks.map { it.mapSearchResults(isOver = headers.isSearchOver()) }
    }.map { it.firstOrNull() }
  }

  private fun Headers.isSearchOver(): Boolean = get(SEARCH_OVER_HEADER).toBoolean()

  private companion object {
    const val DEFAULT_ORDER = "best"
    const val SEARCH_OVER_HEADER = "X-Search-Over"
  }
}
