/*
 * Bundles a localized title and text with an icon and its tint for one feature entry, plus an
 * optional titleArg string that is null by default.
 */
package com.quaroro.aero.ru.ui.pages.more

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.quaroro.aero.ru.ui.pages.catalog.L10n

internal data class Feature(
    val title: L10n,
    val text: L10n,
    val icon: ImageVector,
    val tint: Color,
    val titleArg: String? = null,
)
