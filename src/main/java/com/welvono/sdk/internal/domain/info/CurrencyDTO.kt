/*
 * Describes a currency: code, name and sign, an optional display format with "{value}" and
 * "{sign}" placeholders, a popular flag and optional abbreviation rules. It is cached in prefs with
 * Gson.
 */
package com.welvono.sdk.internal.domain.info

public data class CurrencyDTO(
    val code: String,
    val name: String,
    val sign: String,
    val format: String?,
    val popular: Boolean?,
    val abbreviation: AbbreviationDTO?
)
