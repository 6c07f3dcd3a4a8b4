/*
 * Holds one shared composable lambda that draws the TripsAppBar.
 */
package com.quaroro.aero.ru.ui.pages.services

import androidx.compose.runtime.Composable
import com.quaroro.aero.ru.ui.components.TripsAppBar

internal object ComposableSingletonsServicesPage {

    val lambda2094457528: @Composable () -> Unit = { TripsAppBar() }
}
