/*
 * Locates the user through the geo-IP service (WhereAmIApi) in the current locale language: the
 * server places the caller by the request's own address (an empty ip). A failed request or a reply
 * without IATA code or name gives null.
 */
package com.welvono.sdk.flights.usecases.impl

import airports.GeoIPUseCase
import app.api.WhereAmIApi
import app.model.toGeoIpDto
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.GeoIPDTO
import com.welvono.sdk.internal.network.utils.mapResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class AirportsUseCase @Inject constructor(
    private val whereAmIService: WhereAmIApi,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) : GeoIPUseCase {

  override suspend fun getGeoIp(): GeoIPDTO? {
    return whereAmIService.fetchWhereAmI(
        locale = locale.value,
        ip = "",
    ).mapResult { body, _ -> body }
        .getOrNull()
        ?.toGeoIpDto()
  }
}
