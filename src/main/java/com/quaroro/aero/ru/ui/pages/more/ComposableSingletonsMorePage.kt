/*
 * Holds one shared composable lambda that draws the TripsAppBar.
 */
package com.quaroro.aero.ru.ui.pages.more

import androidx.compose.runtime.Composable
import com.quaroro.aero.ru.ui.components.TripsAppBar

internal object ComposableSingletonsMorePage {

    val lambda954114652: @Composable () -> Unit = { TripsAppBar() }
}
