/*
 * Loads the schedule of a ticket's direct flights by posting a GraphQL query to a tickets URL.
 * Implemented by TicketScheduleUseCase.
 */
package airports

import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO

internal interface GetScheduleTicketsUseCase {
    suspend fun getScheduleTickets(url: String, query: String): Result<TicketScheduleResponseDTO>
}
