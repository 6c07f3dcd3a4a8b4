/*
 * Holds four optional terms, for returning or changing a ticket before or after the flight. A key
 * missing from the JSON leaves its term null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

data class AdditionalTariffInfoResponseBody(

    @SerializedName("return_before_flight")
    val returnBeforeFlight: TariffInfoResponseBody?,

    @SerializedName("return_after_flight")
    val returnAfterFlight: TariffInfoResponseBody?,

    @SerializedName("change_before_flight")
    val changeBeforeFlight: TariffInfoResponseBody?,

    @SerializedName("change_after_flight")
    val changeAfterFlight: TariffInfoResponseBody?
)
