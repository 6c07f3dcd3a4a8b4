/*
 * Describes how large amounts of a currency are shortened: the divider, the number of fraction
 * digits kept and the suffix shown after the shortened value; each part is optional.
 */
package com.welvono.sdk.internal.domain.info

public data class AbbreviationDTO(
    val divider: Long?,
    val fractionDigits: Int?,
    val suffix: String?
)
