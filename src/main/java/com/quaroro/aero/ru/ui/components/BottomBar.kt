/*
 * Draws the app's bottom navigation bar: a divider above a Material 3 navigation bar with four
 * fixed tabs. The tab list supplies each tab's label, icon and root route, and a selection check
 * decides which tab is highlighted from the current navigation destination. Tapping a tab only
 * reports its root route through the callback, so the caller does the navigating and must pass the
 * new destination back in for the highlight to move.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.routes.AppDestination
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.quaroro.aero.ru.ui.theme.navBarTint

// Tabs that own nested screens stay selected while any of those screens is shown.
private fun NavDestination?.isTabSelected(route: AppDestination): Boolean {
    // A null destination leaves every tab unselected. The hierarchy runs from the destination up
    // through its parent graphs, so a match on an enclosing graph also counts.
    val hierarchy = this?.hierarchy ?: return false
    return when (route) {
        // On AgencyDetail, for example, the More tab stays highlighted because AgencyDetail is one
        // of the classes listed here.
        AppDestination.More -> hierarchy.any {
            it.hasRoute(AppDestination.More::class) ||
                it.hasRoute(AppDestination.Help::class) ||
                it.hasRoute(AppDestination.HelpAnswer::class) ||
                it.hasRoute(AppDestination.Agencies::class) ||
                it.hasRoute(AppDestination.AgencyDetail::class) ||
                it.hasRoute(AppDestination.About::class)
        }

        // Directory and FlightTracker keep Airports highlighted. Any other tab, such as Flights or
        // Services, matches only its own route class.
        AppDestination.Airports -> hierarchy.any {
            it.hasRoute(AppDestination.Airports::class) ||
                it.hasRoute(AppDestination.Directory::class) ||
                it.hasRoute(AppDestination.FlightTracker::class)
        }

        else -> hierarchy.any { it.hasRoute(route::class) }
    }
}

/**
 * This getter builds a fresh list on every read. The list order is the left-to-right order of the
 * tabs, and the names are string resource IDs resolved inside the bar.
 */
private val topLevelRoutes: List<TopLevelRoute>
    @Composable
    get() = listOf(
        TopLevelRoute(R.string.flights, AppDestination.Flights, R.drawable.ic_flights),
        TopLevelRoute(R.string.airports, AppDestination.Airports, R.drawable.ic_airports),
        TopLevelRoute(R.string.services, AppDestination.Services, R.drawable.ic_service_2),
        TopLevelRoute(R.string.more, AppDestination.More, R.drawable.ic_miscellaneous)
    )


/**
 * The modifier goes to the NavigationBar, not to the wrapping Column, so the divider is outside
 * it.
 */
@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    currentDestination: NavDestination?,
    onNavigate: (AppDestination) -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    HorizontalDivider()
    NavigationBar(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surfaceBright
    ) {
        // The indicator is transparent, so a selected tab shows only through its primary-coloured
        // icon and label.
        topLevelRoutes.forEach { topLevelRoute ->
            val colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.primary,
                selectedTextColor = MaterialTheme.colorScheme.primary,
                indicatorColor = Color.Transparent,
                unselectedIconColor = navBarTint,
                unselectedTextColor = navBarTint,
            )
            val isSelected = currentDestination.isTabSelected(topLevelRoute.route)
            NavigationBarItem(
                selected = isSelected,
                onClick = { onNavigate(topLevelRoute.route) },
                icon = {
                    Icon(
                        painter = painterResource(topLevelRoute.icon),
                        contentDescription = stringResource(topLevelRoute.name)
                    )
                },
                label = { Text(stringResource(topLevelRoute.name)) },
                colors = colors,
            )
        }
    }
}

@Composable
@Preview
private fun BottomBarPreview() = AeroSellTheme {
    // With a null destination the preview shows every tab unselected.
    BottomBar(currentDestination = null, onNavigate = {})
}
