/*
 * Holds one price record decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * Kotlin properties and turning date strings into java.time values through custom serializers.
 */
package com.quaroro.aero.ru.model.types

import com.quaroro.aero.ru.model.types.serializers.DateSerializer
import com.quaroro.aero.ru.model.types.serializers.DateTimeSerializer
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization treats every key as required. The three date
 * fields accept null, and DateSerializer or DateTimeSerializer parses only the values that are
 * present.
 */
@Serializable
data class PriceData(
    @SerialName("show_to_affiliates") val showToAffiliates: Boolean,
    @SerialName("trip_class") val tripClass: Int,
    val origin: String,
    val destination: String,
    @Serializable(with = DateSerializer::class)
    @SerialName("depart_date") val departDate: LocalDate?,
    @Serializable(with = DateSerializer::class)
    @SerialName("return_date") val returnDate: LocalDate?,
    @SerialName("number_of_changes") val numberOfChanges: Int,
    val value: Int,
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("found_at") val foundAt: LocalDateTime?,
    val distance: Int,
    val actual: Boolean,
    val gate: String,
    val duration: Int
)
