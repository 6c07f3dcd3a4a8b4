/*
 * Pairs a localized name with a URL, an integer priority and an optional country.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

data class DirectoryPlace(
    val name: L10n,
    val url: String,
    val priority: Int,
    val country: String? = null,
)
