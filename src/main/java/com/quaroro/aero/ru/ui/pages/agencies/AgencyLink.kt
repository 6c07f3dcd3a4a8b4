/*
 * Stores one link per language, and text picks one by the locale flag.
 */
package com.quaroro.aero.ru.ui.pages.agencies

// A row's outbound link in both locales.
data class AgencyLink(val ru: String, val en: String) {
    fun text(russian: Boolean): String = if (russian) ru else en
}
