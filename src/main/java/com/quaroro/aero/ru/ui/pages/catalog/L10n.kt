/*
 * A text in the app's two languages, Russian first and English second. text(russian) picks one by
 * the caller's locale flag; the no-argument text() picks by the device's default locale.
 */
package com.quaroro.aero.ru.ui.pages.catalog

import java.util.Locale

data class L10n(val ru: String, val en: String) {
    fun text(russian: Boolean): String = if (russian) ru else en
}

/** Picks the Russian text when the device language is Russian, the English one otherwise. */
fun L10n.text(): String = text(Locale.getDefault().language == "ru")
