/*
 * Describes an airline alliance by its numeric id and plain name.
 */
package com.welvono.sdk.internal.domain.flights

data class AlliancesDTO(
    val id: Int,
    val name: String
)
