package com.quaroro.aero.ru.ui.pages.services

import com.quaroro.aero.ru.ui.pages.catalog.L10n

/** One service entry of a [ServiceSection]. */
internal data class ServiceItem(
    val id: String,
    val title: L10n,
    val subtitle: L10n,
    /** URL for this service, in each locale. */
    val url: L10n,
    val iconResId: Int,
    val tintLight: Long,
    val tintDark: Long,
    val russianOnly: Boolean = false,
)
