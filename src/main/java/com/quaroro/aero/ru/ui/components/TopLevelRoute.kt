/*
 * Pairs an app destination with two integer values, name and icon.
 */
package com.quaroro.aero.ru.ui.components

import com.quaroro.aero.ru.ui.routes.AppDestination

internal data class TopLevelRoute(
    val name: Int,
    val route: AppDestination,
    val icon: Int,
)
