/*
 * Draws a top app bar with an empty title, an optional tab row under it and a closing divider. All
 * of them sit in one column that shares the surfaceBright background.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.quaroro.aero.ru.ui.theme.dividerColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TripsAppBar(
    modifier: Modifier = Modifier,
    tabBar: (@Composable () -> Unit)? = null,
) {
    // The column and the app bar both use surfaceBright, so the bar blends into the column behind
    // the tab row.
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surfaceBright),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            title = {},
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            )
        )
        // When tabBar is null, nothing is drawn here and the divider sits right under the app bar.
        tabBar?.invoke()
        HorizontalDivider(color = dividerColor)
    }
}

@PreviewScreenSizes
@Composable
private fun TripsAppBarPreview() {
    AeroSellTheme {
        // The preview passes no tabBar, so it shows only the bar and the divider.
        TripsAppBar()
    }
}
