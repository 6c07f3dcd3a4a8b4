/*
 * The app's colour palette: the brand blues, the surfaces and the tints the shared components read
 * (navBarTint for unselected bottom-bar items and trailing slots, dividerColor under the app bar,
 * black for preview backdrops). Tints that differ between light and dark read the system setting.
 */
package com.quaroro.aero.ru.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)

// Brand blue and its dark-theme counterpart.
val primaryLight = Color(0xFF2A6AE0)
val primaryDark = Color(0xFF9DBBFF)
val primaryDisabled = Color(0xFFA9BFEA)

// Secondary text and the grey-blue tint of inactive navigation items.
val onSurfaceSecondaryLight = Color(0xFF6B7280)
val onSurfaceSecondaryDark = Color(0xFFA3AAB6)
val navItemTintLight = Color(0xFF8A93A3)
val navItemTintDark = Color(0xFF9BA3B1)

// Page background behind the cards, and the hairline between the app bar and the page.
val surfaceContainerLight = Color(0xFFF1F3F7)
val surfaceContainerDark = Color(0xFF15181E)
val dividerLight = Color(0xFFE1E4EA)
val dividerDark = Color(0xFF2C313A)

/** Colour of unselected bottom-bar items and of ListTile's trailing slot. */
val navBarTint: Color
    @Composable get() = if (isSystemInDarkTheme()) navItemTintDark else navItemTintLight

/** Colour of the divider under TripsAppBar. */
val dividerColor: Color
    @Composable get() = if (isSystemInDarkTheme()) dividerDark else dividerLight
