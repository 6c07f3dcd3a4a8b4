/*
 * kotlinx.serialization codec for a nullable LocalDateTime written as an ISO date-time
 * ("2024-05-01T12:30:00"); a zone offset or fraction after the seconds is accepted and dropped, and
 * a JSON null or an empty string reads as null.
 */
package com.quaroro.aero.ru.model.types.serializers

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object DateTimeSerializer : KSerializer<LocalDateTime?> {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.quaroro.aero.ru.LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime?) {
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.format(formatter))
    }

    override fun deserialize(decoder: Decoder): LocalDateTime? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val text = decoder.decodeString().trim()
        if (text.isEmpty()) return null
        // Keep "yyyy-MM-ddTHH:mm:ss" and drop what follows (".123", "Z", "+03:00").
        return LocalDateTime.parse(text.take(19).replace(' ', 'T'), formatter)
    }
}
