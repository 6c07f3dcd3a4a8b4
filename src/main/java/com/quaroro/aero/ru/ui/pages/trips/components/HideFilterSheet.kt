/*
 * Hides the given sheet; it suspends, so it runs only inside a coroutine.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideFilterSheet(sheetState: SheetState) {
    sheetState.hide()
}
