/*
 * Holds one agency's id, its localized name and receipt, and its rows.
 */
package com.quaroro.aero.ru.ui.pages.agencies

import com.quaroro.aero.ru.ui.pages.catalog.L10n

data class Agency(
    val id: String,
    val name: L10n,
    val receipt: L10n,
    val rows: List<AgencyRow>,
)
