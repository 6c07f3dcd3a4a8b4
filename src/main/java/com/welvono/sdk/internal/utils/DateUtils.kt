/*
 * Give today's and tomorrow's date in the system default time zone.
 */
package com.welvono.sdk.internal.utils

import java.time.LocalDate

internal fun today(): LocalDate = LocalDate.now()

internal fun tomorrow(): LocalDate = LocalDate.now().plusDays(1)

/**
 * Object form of today(), for the callers that reach it as DateUtils.today().
 */
internal object DateUtils {

    fun today(): LocalDate = com.welvono.sdk.internal.utils.today()
}
