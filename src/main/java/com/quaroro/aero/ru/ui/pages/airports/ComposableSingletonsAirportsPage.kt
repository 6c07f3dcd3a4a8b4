/*
 * Holds one shared composable lambda that draws TripsAppBar with its default arguments.
 */
package com.quaroro.aero.ru.ui.pages.airports

import androidx.compose.runtime.Composable
import com.quaroro.aero.ru.ui.components.TripsAppBar

internal val topBarLambda: @Composable () -> Unit =
    @Composable { TripsAppBar() }
