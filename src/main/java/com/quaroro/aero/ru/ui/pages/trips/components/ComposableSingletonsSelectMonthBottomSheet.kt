/*
 * Holds one composable lambda that shows SelectMonthBottomSheet with no-op callbacks, so closing
 * the sheet or choosing a month changes nothing.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.runtime.Composable

// Shared composable lambdas used by SelectMonthBottomSheet.kt.
object ComposableSingletonsSelectMonthBottomSheetKt { // not ComposableSingletons$SelectMonthBottomSheetKt: the Compose compiler writes that class for SelectMonthBottomSheet.kt
  internal val `lambda$_979340635`: @Composable () -> Unit = {
    SelectMonthBottomSheet(
        onDismissRequest = {},
        onSelect = {},
      )
  }
}
