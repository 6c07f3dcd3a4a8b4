/*
 * kotlinx.serialization codec for a nullable LocalDate written as an ISO date ("2024-05-01"); a
 * JSON null or an empty string reads as null.
 */
package com.quaroro.aero.ru.model.types.serializers

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Opt-in for decodeNotNullMark and decodeNull, which deserialize uses to tell a JSON null from a
 * string.
 */
@OptIn(ExperimentalSerializationApi::class)
object DateSerializer : KSerializer<LocalDate?> {
    /**
     * ISO_LOCAL_DATE reads and writes yyyy-MM-dd with no time or offset, so a written value always
     * reads back unchanged.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.quaroro.aero.ru.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate?) {
        // A null is written as JSON null, not as an empty string, so it reads back as null through
        // the not-null mark in deserialize.
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.format(formatter))
    }

    override fun deserialize(decoder: Decoder): LocalDate? {
        // A false mark means the next token is JSON null; decodeNull consumes it and gives null.
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val text = decoder.decodeString()
        // Trimming and then keeping only 10 characters cuts any time part: " 2024-05-01T12:30:00"
        // parses as 2024-05-01. A blank string gives null. Text that does not start with a full
        // date throws DateTimeParseException.
        return if (text.isBlank()) null else LocalDate.parse(text.trim().take(10), formatter)
    }
}
