/*
 * Sends a GraphQL request for a ticket schedule and converts the reply into a
 * TicketScheduleResponseDTO.
 */
package com.welvono.sdk.flights.usecases.impl

import airports.GetScheduleTicketsUseCase
import app.api2.GraphqlApi
import com.welvono.sdk.flights.services.response.toTicketScheduleResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.network.utils.mapResult
import javax.inject.Inject

internal class TicketScheduleUseCase @Inject constructor(
    private val ticketScheduleService: GraphqlApi,
) : GetScheduleTicketsUseCase {

  /**
   * The url and the query string go to postGraphql unchanged, and response headers are not used in
   * mapping.
   */
  override suspend fun getScheduleTickets(url: String, query: String): Result<TicketScheduleResponseDTO> {
    return ticketScheduleService.postGraphql(
      url = url,
      query = query,
    ).mapResult { res, _ -> res.toTicketScheduleResponseDTO() }
  }
}
