/*
 * Fetches the buy-ticket link for a hash and maps the response to the domain model. Each call
 * rebuilds everything it sends: device analytics params from the stored install id, an MD5
 * signature from the SDK config marker and API key, the app package name and a client identifier.
 */
package com.welvono.sdk.flights.usecases.impl

import android.content.Context
import airports.PageFetcher
import app.api2.CityApi
import app.flights.mapper.BuyTicketLinkDTO
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.flights.services.response.toDomain
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.network.utils.mapResult
import com.welvono.sdk.internal.ui.utils.DeviceUtils
import com.welvono.sdk.internal.utils.CommonUtils
import javax.inject.Inject

internal class BuyTicketLinkUseCase @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
    private val buyTicketLinkService: CityApi,
) : PageFetcher {

  /**
   * The url argument is sent unchanged as the request's hash.
   */
  override suspend fun fetchPage(url: String): Result<BuyTicketLinkDTO> {
    // Passes isRootService false, whereas the affiliate search passes true.
    val analyticData: String = DeviceUtils.buildAnalyticsParams(
      context = context,
      isRootService = false,
      installId = commonPrefs.deviceId,
    )
    // The signature is built over an empty analytics payload; the fourth parameter keeps its default.
    return buyTicketLinkService.getBuyTicketLink(
      hash = url,
      analyticData = analyticData,
      md5SumCrypt = CommonUtils.buildMd5Signature(
        marker = TravelSdk.config.marker,
        token = TravelSdk.config.apiKey,
        analyticData = ""
      ),
      applicationPackageName = context.packageName,
      clientIdentifier = DeviceUtils.getClientIdentifier(context)
    )
        .mapResult { response, _ -> response.toDomain() }
  }
}
