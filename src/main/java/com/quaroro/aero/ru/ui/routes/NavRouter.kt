/*
 * Builds the navigation graph for one host: each typed AppDestination maps to a page, and
 * destinations that carry arguments are decoded from their back stack entry before the page is
 * built. Two controllers are in play. navController drives this host and goes to every page that
 * navigates. navRootController is passed only to the airport-related pages, alongside it.
 */
package com.quaroro.aero.ru.ui.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.quaroro.aero.ru.ui.pages.agencies.AgenciesPage
import com.quaroro.aero.ru.ui.pages.agencies.AgencyDetailPage
import com.quaroro.aero.ru.ui.pages.airports.AirportsPage
import com.quaroro.aero.ru.ui.pages.airports.DirectoryPage
import com.quaroro.aero.ru.ui.pages.airports.FlightTrackerPage
import com.quaroro.aero.ru.ui.pages.help.HelpAnswerPage
import com.quaroro.aero.ru.ui.pages.flights.FlightsNavPage
import com.quaroro.aero.ru.ui.pages.help.HelpPage
import com.quaroro.aero.ru.ui.pages.misc.MiscPage
import com.quaroro.aero.ru.ui.pages.more.AboutPage
import com.quaroro.aero.ru.ui.pages.more.MorePage
import com.quaroro.aero.ru.ui.pages.services.ServicesPage

@Composable
fun NavRouter(
    navController: NavHostController,
    navRootController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Flights is the start destination, so it is shown first when this host has an empty back
    // stack.
    NavHost(
        navController = navController,
        startDestination = AppDestination.Flights,
        modifier = modifier,
    ) {
        composable<AppDestination.Flights> { FlightsNavPage() }
        composable<AppDestination.Airports> { AirportsPage(navController, navRootController) }
        composable<AppDestination.Services> { ServicesPage() }
        composable<AppDestination.Misc> { MiscPage() }

        composable<AppDestination.More> { MorePage(navController) }
        composable<AppDestination.Help> { HelpPage(navController) }
        composable<AppDestination.HelpAnswer> { entry ->
            val route = entry.toRoute<AppDestination.HelpAnswer>()
            HelpAnswerPage(route.questionId, navController)
        }
        composable<AppDestination.Agencies> { AgenciesPage(navController) }
        composable<AppDestination.AgencyDetail> { entry ->
            val route = entry.toRoute<AppDestination.AgencyDetail>()
            AgencyDetailPage(route.id, navController)
        }
        composable<AppDestination.About> { AboutPage() }

        composable<AppDestination.Directory> { entry ->
            val route = entry.toRoute<AppDestination.Directory>()
            // Named arguments keep the two controllers of the same type from being swapped:
            // navController receives this host's controller and rootNavController the root one.
            DirectoryPage(
                scope = route.scope,
                navController = navController,
                rootNavController = navRootController,
            )
        }
        composable<AppDestination.FlightTracker> {
            FlightTrackerPage(navController, navRootController)
        }
    }
}
