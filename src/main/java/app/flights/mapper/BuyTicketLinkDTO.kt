/*
 * Describes a ticket purchase request: URL, HTTP method, parameters and expiry time.
 */
package app.flights.mapper

internal data class BuyTicketLinkDTO(
    val url: String,
    val method: String,
    val params: Map<String, String>,
    val expireAt: Long
)
