/*
 * Hides the given sheet; it suspends, so it runs only inside a coroutine.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.material3.SheetState

private suspend fun hideFilterSheet(sheetState: SheetState) {
    sheetState.hide()
}
