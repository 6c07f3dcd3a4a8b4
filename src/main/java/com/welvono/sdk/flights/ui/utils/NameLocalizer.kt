/*
 * Picks the form of a name to show from the name forms a search answer gives per language
 * (Map<language, NameDTO>): the SDK's chosen language first, then the language of the current
 * locale, then English, then whichever form there is. localizeTransfer prefers the locative form
 * ("in <city>") that transfer lines use; the other entry points are the names callers use for the
 * plain form.
 */
package com.welvono.sdk.flights.ui.utils

import com.welvono.sdk.internal.domain.flights.NameDTO
import java.util.Locale

object NameLocalizer {

    fun localize(name: Map<String, NameDTO>?, language: String?, locale: String?): String =
        name?.nameLocalized(language, locale)?.default.orEmpty()

    fun localizeTransfer(name: Map<String, NameDTO>?, language: String?, locale: String?): String =
        name?.nameLocalized(language, locale)?.let { it.where ?: it.default }.orEmpty()

    fun localizedName(name: Map<String, NameDTO>?, countryCode: String?, locale: String?): String =
        localize(name, countryCode, locale)

    fun getLocalizedName(locName: Map<String, NameDTO>?, mLangCode: String?, language: String?): String =
        localize(locName, mLangCode, language)
}

/** The name form for the chosen language or the locale, see [NameLocalizer]; null for no forms. */
fun Map<String, NameDTO>.nameLocalized(language: String?, locale: String?): NameDTO? {
    val candidates = listOfNotNull(language, locale)
        .map { it.substringBefore('-').substringBefore('_').lowercase(Locale.ROOT) }
    return candidates.firstNotNullOfOrNull { this[it] } ?: this[DEFAULT_LANGUAGE] ?: values.firstOrNull()
}

private const val DEFAULT_LANGUAGE = "en"
