/*
 * Gson deserializer that reads a JSON string holding an ISO year-month-day date into a LocalDate.
 */
package com.welvono.sdk.internal.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.time.LocalDate

internal class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate {
        // This throws if the element is not a primitive or its text is not in ISO local-date form,
        // so a malformed date fails parsing rather than yielding null.
        return LocalDate.parse(json.asJsonPrimitive.asString)
    }
}
