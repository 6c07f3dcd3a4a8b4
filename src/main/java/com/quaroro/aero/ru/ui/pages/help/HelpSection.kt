/*
 * Groups help questions under a localized title, keeping them in the order of the given list.
 */
package com.quaroro.aero.ru.ui.pages.help

import com.quaroro.aero.ru.ui.pages.catalog.L10n

data class HelpSection(
    val id: String,
    val title: L10n,
    /** True for content that is shown only in the Russian locale. */
    val russianOnly: Boolean,
    val questions: List<HelpQuestion>,
)
