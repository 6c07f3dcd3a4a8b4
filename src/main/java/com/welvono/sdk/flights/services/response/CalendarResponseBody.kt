/*
 * Gson model for the calendar prices reply: the main prices list plus optional lists for return,
 * before- and after-flight, change, return-term, weekend, holiday, cheapest and alternative prices.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * Only prices is declared non-null; a missing optional list stays null.
 */
data class CalendarResponseBody(
    @SerializedName("prices")
    val prices: List<CalendarPriceResponseBody>,

    @SerializedName("return_prices")
    val returnPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("before_flight_prices")
    val beforeFlightPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("after_flight_prices")
    val afterFlightPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("change_before_prices")
    val changeBeforePrices: List<CalendarPriceResponseBody>?,

    @SerializedName("change_after_prices")
    val changeAfterPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("return_before_prices")
    val returnBeforePrices: List<CalendarPriceResponseBody>?,

    @SerializedName("return_after_prices")
    val returnAfterPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("weekend_prices")
    val weekendPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("holiday_prices")
    val holidayPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("cheapest_prices")
    val cheapestPrices: List<CalendarPriceResponseBody>?,

    @SerializedName("alternative_prices")
    val alternativePrices: List<CalendarPriceResponseBody>?,
)
