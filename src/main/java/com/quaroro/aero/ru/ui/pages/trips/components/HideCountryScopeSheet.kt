/*
 * Suspends on SheetState.hide until the given sheet is hidden, so call it from a coroutine.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideCountryScopeSheet(sheetState: SheetState) {
    sheetState.hide()
}
