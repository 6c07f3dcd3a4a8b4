/*
 * Describes the aircraft of a flight leg by code, type and name.
 */
package com.welvono.sdk.internal.domain.flights

data class EquipmentDTO(
    val code: String,
    val type: String,
    val name: String
)
