/*
 * Gson serializer that writes a LocalDate as one JSON string in ISO local-date form, the same form
 * LocalDateDeserializer parses, so dates round-trip through Gson.
 */
package com.welvono.sdk.internal.core.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class LocalDateSerializer : JsonSerializer<LocalDate> {

    override fun serialize(
        date: LocalDate,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // ISO_LOCAL_DATE writes the month and day as two digits each, so the text sorts in date
        // order.
        return JsonPrimitive(date.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }
}
