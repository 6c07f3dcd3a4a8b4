/*
 * Converts parsed flight-schedule response bodies into internal domain DTOs, with each converter
 * handing its nested bodies to the matching converter, so one call on
 * GetTicketScheduleResponseBody maps the whole tree. Nullable parts use safe calls, so an absent
 * section becomes null in the DTO instead of throwing.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.DirectFlightsScheduleDTO
import com.welvono.sdk.internal.domain.flights.PriceDiffDTO
import com.welvono.sdk.internal.domain.flights.SearchResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketResponseDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleDataDTO
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO

internal fun GetTicketScheduleResponseBody.toTicketScheduleResponseDTO() =
    TicketScheduleResponseDTO(
        data.toTicketScheduleDataDTO()
    )

internal fun ScheduleDataResponse.toTicketScheduleDataDTO() = TicketScheduleDataDTO(
    searchResponse?.toSearchResponseDTO()
)

internal fun SearchResponseBody.toSearchResponseDTO() = SearchResponseDTO(
    ticket.toTicketResponseDTO()
)

internal fun TicketResponseBody.toTicketResponseDTO() = TicketResponseDTO(
    directFlightsSchedule?.toDirectFlightsScheduleDTO(),
    signature,
    groupCarriers
)

/**
 * A null departures or returns list stays null rather than becoming an empty list.
 */
internal fun DirectFlightsScheduleResponseBody.toDirectFlightsScheduleDTO() =
    DirectFlightsScheduleDTO(
        departures?.toTicketScheduleDTOList(),
        returns?.toTicketScheduleDTOList()
    )

internal fun TicketScheduleResponseItemBody.toTicketScheduleDTO() =
    TicketScheduleDTO(
        datetime,
        priceDiff.toPriceDiffDTO(),
        signature,
        isAvailable,
        isCurrent
    )

internal fun List<TicketScheduleResponseItemBody>.toTicketScheduleDTOList() = map {
    it.toTicketScheduleDTO()
}

internal fun PriceDiffResponseBody.toPriceDiffDTO() = PriceDiffDTO(
    currencyCode,
    value
)
