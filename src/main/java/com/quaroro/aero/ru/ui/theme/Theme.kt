/*
 * AeroSellTheme: the Material 3 theme every page and preview wraps itself in. It picks the light or
 * dark colour scheme from the system setting (or the darkTheme argument) and keeps Material's
 * default typography and shapes.
 */
package com.quaroro.aero.ru.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColorScheme(
    primary = primaryLight,
    onPrimary = white,
    secondary = Color(0xFF4F5B73),
    onSurfaceVariant = onSurfaceSecondaryLight,
    surface = white,
    surfaceBright = white,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHighest = Color(0xFFE3E7EF),
    outlineVariant = dividerLight,
)

private val DarkColors = darkColorScheme(
    primary = primaryDark,
    onPrimary = Color(0xFF0B2A66),
    secondary = Color(0xFFB7C1D6),
    onSurfaceVariant = onSurfaceSecondaryDark,
    surface = Color(0xFF1D2128),
    surfaceBright = Color(0xFF23272F),
    surfaceContainer = surfaceContainerDark,
    surfaceContainerHighest = Color(0xFF2D323B),
    outlineVariant = dividerDark,
)

@Composable
fun AeroSellTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content = content,
    )
}
