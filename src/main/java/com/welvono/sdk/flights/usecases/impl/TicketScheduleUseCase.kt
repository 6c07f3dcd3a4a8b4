/*
 * Sends a GraphQL request for a ticket schedule and converts the reply into a
 * TicketScheduleResponseDTO.
 */
package com.welvono.sdk.flights.usecases.impl

import airports.ViewParamsD
import app.api2.GraphqlApi
import com.welvono.sdk.flights.services.response.toTicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.network.utils.mapResult
import javax.inject.Inject

internal class TicketScheduleUseCase @Inject constructor(
    private val ticketScheduleService: GraphqlApi,
) : ViewParamsD {

  /**
   * The url goes out as the hash and the query string as the token parameter, and response headers
   * are not used in mapping.
   */
  override suspend fun fetchTicketSchedule(url: String, query: String): Result<TicketScheduleResponseDTO> {
    return ticketScheduleService.postGraphql(
      hash = url,
      token = query,
    ).mapResult { res, _ -> res.toTicketScheduleResponseDTO() }
  }
}
