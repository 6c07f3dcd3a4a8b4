/*
 * Starts an affiliate search. The request DTO is converted to the API request and logged as JSON,
 * then sent with device analytics params, the package name and a client identifier. The reply
 * becomes a SearchAffiliateResponseDTO, and its headers are discarded.
 */
package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import airports.FlightsSearchUseCase
import app.api2.AffiliateApi
import app.request.toAffiliateRequest
import com.google.gson.Gson
import com.welvono.sdk.flights.services.response.toSearchAffiliateResponseDto
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import javax.inject.Inject
import timber.log.Timber

internal class SearchAffiliateUseCase @Inject constructor(
  private val gson: Gson,
  private val context: Context,
  private val commonPrefs: CommonPrefs,
  private val searchAffiliateService: AffiliateApi
) : FlightsSearchUseCase {

  override suspend fun fetchSearchAffiliate(
    dto: SearchAffiliateRequestDTO
  ): Result<SearchAffiliateResponseDTO> {
    val originalRequest = dto.toAffiliateRequest()

    // The Gson output only feeds the log line, while the converted request object is what gets
    // sent.
    val debugJson = gson.toJson(originalRequest)
    Timber.tag("MD5").w("Request body: $debugJson")

    // Passes isRootService true, unlike the buy-ticket link request, and reads the install id from
    // prefs on every call.
    val analyticsParams = DeviceUtils.buildAnalyticsParams(
      context = context,
      isRootService = true,
      installId = commonPrefs.deviceId
    )

    // Marker and token keep their defaults.
    return searchAffiliateService.affiliateStart(
      body = originalRequest,
      xApplicationHost = context.packageName,
      clientDeviceInfo = analyticsParams,
      referrer = DeviceUtils.getClientIdentifier(context)
    ).mapResult { response, _ -> response.toSearchAffiliateResponseDto() }
  }
}
