/*
 * Holds the content of three screens as lambdas typed like navigation composable content, so a
 * graph builder can pass them directly. Each lambda ignores its back-stack entry and shows a page
 * that takes no arguments.
 */
package com.quaroro.aero.ru.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.quaroro.aero.ru.ui.pages.flights.FlightsNavPage
import com.quaroro.aero.ru.ui.pages.misc.MiscPage
import com.quaroro.aero.ru.ui.pages.services.ServicesPage

internal object ComposableSingletonsNavRouter {
    val flightsNavPage: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { FlightsNavPage() }

    val servicesPage: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { ServicesPage() }

    val miscPage: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { MiscPage() }
}
