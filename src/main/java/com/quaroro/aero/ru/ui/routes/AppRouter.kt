/*
 * Builds the top-level navigation graph on rootNavController, starting at the Nav destination and
 * offering a Browser destination that slides up over it. The second controller, navController, is
 * never used to navigate here and is only handed on to NavPage. Browser reads its url and title
 * from its typed route, and its back action pops the root controller's stack.
 */
package com.quaroro.aero.ru.ui.routes

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.quaroro.aero.ru.ui.pages.NavPage
import com.quaroro.aero.ru.ui.pages.browser.BrowserPage

@Composable
fun AppRouter(
    rootNavController: NavHostController,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // One 400 ms FastOutSlowIn tween is shared by Browser's enter and exit slides, while its pop
    // exit builds its own 400 ms tween with default easing.
    val animSpec = tween<IntOffset>(durationMillis = 400, easing = FastOutSlowInEasing)

    NavHost(
        startDestination = AppDestination.Nav,
        navController = rootNavController,
        modifier = modifier
    ) {
        composable<AppDestination.Nav> {
            NavPage(
                rootNavController = rootNavController,
                navController = navController
            )
        }

        // An offset of { it } is the page's full height, so Browser starts and ends just below the
        // bottom edge, sliding up to open and down to leave.
        composable<AppDestination.Browser>(
            enterTransition = {
                slideInVertically(
                    initialOffsetY = { it },
                    animationSpec = animSpec
                )
            },
            exitTransition = {
                slideOutVertically(
                    targetOffsetY = { it },
                    animationSpec = animSpec
                )
            },
            popEnterTransition = { null },
            popExitTransition = {
                slideOutVertically(
                    targetOffsetY = { it },
                    animationSpec = tween(durationMillis = 400)
                )
            }
        ) { backStackEntry ->
            val args = backStackEntry.toRoute<AppDestination.Browser>()
            // navigateUp on the root controller removes Browser and returns to the entry below it
            // on the root stack.
            BrowserPage(
                url = args.url,
                title = args.title,
                onClose = { rootNavController.navigateUp() }
            )
        }
    }
}
