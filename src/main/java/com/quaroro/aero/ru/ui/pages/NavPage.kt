/*
 * Hosts the nested navigation graph inside a Scaffold with a bottom bar. The current back-stack
 * entry of navController drives which bottom item is selected. Taps on the bar are sent to one of
 * two controllers. Browser destinations go to rootNavController. Every other destination switches
 * tabs on navController and keeps a saved back stack for each tab. The content gets the Scaffold's
 * start, end and bottom padding but no top padding. The navigation-bar inset is taken off the
 * bottom padding: for example, 80dp of scaffold bottom padding with a 24dp inset leaves 56dp.
 */
package com.quaroro.aero.ru.ui.pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.quaroro.aero.ru.ui.components.BottomBar
import com.quaroro.aero.ru.ui.routes.AppDestination
import com.quaroro.aero.ru.ui.routes.NavRouter

@Composable
fun NavPage(
    rootNavController: NavHostController,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Collected as state, so a change in the back stack recomposes the page and refreshes the
    // bottom bar's selection.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null until navController has a back-stack entry, and BottomBar receives that null as
    // it is.
    val currentDestination = navBackStackEntry?.destination

    Scaffold(
        modifier = modifier,
        bottomBar = {
            BottomBar(
                currentDestination = currentDestination,
                onNavigate = remember(rootNavController, navController) {
                    { route: AppDestination ->
                        if (route is AppDestination.Browser) {
                            // The Browser route goes to the root controller, so none of the
                            // tab-switching options below apply to it.
                            rootNavController.navigate(route)
                        } else {
                            navController.navigate(route) {
                                // Pops everything above the graph's start destination and saves
                                // it, so each tab keeps its own stack instead of piling onto the
                                // others.
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                // Tapping the tab that is already on top reuses its entry instead
                                // of pushing a second copy.
                                launchSingleTop = true
                                // Brings back the stack that was saved for this route when its tab
                                // was last left.
                                restoreState = true
                            }
                        }
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        NavRouter(
            navRootController = rootNavController,
            navController = navController,
            modifier = Modifier.padding(
                PaddingValues(
                    start = padding.calculateStartPadding(LocalLayoutDirection.current),
                    end = padding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = padding.calculateBottomPadding() -
                            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                )
            ),
        )
    }
}
