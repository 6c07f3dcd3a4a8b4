/*
 * Bundles a title, subtitle, icon resource id, tint color and click callback into one value.
 */
package com.quaroro.aero.ru.ui.pages.airports

import androidx.compose.ui.graphics.Color

internal data class AirportMenuItem(
    val title: String,
    val subtitle: String,
    val icon: Int,
    val tint: Color,
    val onClick: () -> Unit
)
