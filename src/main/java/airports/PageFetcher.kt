/*
 * Defines a suspending contract that fetches a URL into a ticket-link result.
 */
package airports

import app.flights.mapper.BuyTicketLinkDTO

internal interface PageFetcher {
    suspend fun fetchPage(url: String): Result<BuyTicketLinkDTO>
}
