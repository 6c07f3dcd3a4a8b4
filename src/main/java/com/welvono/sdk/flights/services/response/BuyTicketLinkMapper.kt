/*
 * Converts the purchase link response into BuyTicketLinkDTO by copying each field unchanged.
 */
package com.welvono.sdk.flights.services.response

import app.flights.mapper.BuyTicketLinkDTO

internal fun BuyTicketLinkResponseBody.toDomain(): BuyTicketLinkDTO {
    return BuyTicketLinkDTO(
        url = url,
        method = method,
        params = params,
        expireAt = expireAt,
    )
}
