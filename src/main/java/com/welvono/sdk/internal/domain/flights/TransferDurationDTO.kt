/*
 * The transfer-duration filter boundary split into hours, minutes and seconds plus its total,
 * each passed through from the response and possibly null.
 */
package com.welvono.sdk.internal.domain.flights

data class TransferDurationDTO(
    val hours: Int?,
    val minutes: Int?,
    val seconds: Int?,
    val total: Int?
)
