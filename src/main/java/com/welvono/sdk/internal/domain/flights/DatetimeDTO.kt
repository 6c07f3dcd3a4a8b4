/*
 * One date of a direct-flight schedule, kept as the unparsed string the response sent.
 */
package com.welvono.sdk.internal.domain.flights

data class DatetimeDTO(
    val value: String
)
