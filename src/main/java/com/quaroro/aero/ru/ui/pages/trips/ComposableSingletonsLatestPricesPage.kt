package com.quaroro.aero.ru.ui.pages.trips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quaroro.aero.ru.ui.pages.trips.components.LatestPriceItemPlaceholder

// Placeholder row shown in the latest prices list while data is loading
internal val latestPriceItemPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
    LatestPriceItemPlaceholder(
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
