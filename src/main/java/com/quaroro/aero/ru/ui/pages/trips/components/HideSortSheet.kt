/*
 * Hides the given bottom sheet; since it suspends, it must be called from a coroutine.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSortSheet(sheetState: SheetState) {
    sheetState.hide()
}
