/*
 * Root composable: gets AppViewModel from Hilt, starts its settings setup once, then shows
 * AppRouter inside AeroSellTheme.
 */
package com.quaroro.aero.ru.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.quaroro.aero.ru.ui.routes.AppRouter
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

@Composable
fun App(modifier: Modifier = Modifier, viewModel: AppViewModel = hiltViewModel()) {
    val myNavController = rememberNavController()
    // A second, separate controller; AppRouter takes both by position.
    val appRouter = rememberNavController()

    // The constant key runs init once per entry into composition, not on each recomposition.
    LaunchedEffect(true) {
        viewModel.init()
    }

    AeroSellTheme {
        AppRouter(
            myNavController,
            appRouter
        )
    }
}
