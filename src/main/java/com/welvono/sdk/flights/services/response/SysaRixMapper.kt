/*
 * Flattens a calendar response into one SysaRixDTO. The wrapper's data is unpacked first.
 * Then the main prices list and each optional category list are converted entry by entry and
 * joined.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.SysaRixDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPriceDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnSysaRixDTO
import com.welvono.sdk.internal.ui.utils.parseIsoDateTime

fun toSysaRixDTO(response: DataResponseBody2): SysaRixDTO =
    toSysaRixDTOFromResponse(response.data)

fun toSysaRixDTOFromResponse(response: CalendarResponseBody): SysaRixDTO {
    // Entries keep no record of the list they came from. The result holds prices first, then each
    // non-null list in the order written below.
    val allPriceList = mutableListOf<CalendarPriceDTO>()
    allPriceList.addAll(toCalendarPriceDTOList(response.prices))
    // A null list adds nothing, and so does an empty one; for example, 3 prices and 2 weekend
    // prices give a list of 5 entries.
    response.returnPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.beforeFlightPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.afterFlightPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.changeBeforePrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.changeAfterPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.returnBeforePrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.returnAfterPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.weekendPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.holidayPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.cheapestPrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    response.alternativePrices?.let { allPriceList.addAll(toCalendarPriceDTOList(it)) }
    return SysaRixDTO(allPriceList)
}

/**
 * Parses departureAt with parseIsoDateTime and copies value and currency unchanged.
 */
fun toCalendarPriceDTO(item: CalendarPriceResponseBody): CalendarPriceDTO = CalendarPriceDTO(
    item.departureAt.parseIsoDateTime(),
    item.value,
    item.currency
)

fun toCalendarPriceDTOList(items: List<CalendarPriceResponseBody>): List<CalendarPriceDTO> {
    return items.map { item ->
        toCalendarPriceDTO(item)
    }
}

/**
 * Joins the fares of every alias in the round-trip response, in the order received, with their segments mapped.
 */
fun toReturnSysaRixDTO(response: ReturnSysaRixResponseBody): ReturnSysaRixDTO = ReturnSysaRixDTO(
    response.data.values.flatten().map { ReturnCalendarPriceDTO(it.value, it.currency, toSegmentsDTOList(it.segments)) }
)
