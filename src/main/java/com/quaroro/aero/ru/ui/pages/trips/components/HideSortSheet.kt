/*
 * Hides the given bottom sheet; since it suspends, it must be called from a coroutine.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.material3.SheetState

private suspend fun hideSortSheet(sheetState: SheetState) {
    sheetState.hide()
}
