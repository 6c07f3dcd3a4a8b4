/*
 * Navigation from a fragment that tolerates a repeated action: a second tap that arrives after
 * the first one has already left the destination is ignored instead of crashing.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination (or a graph above it) knows the action; otherwise
 * NavController.navigate would throw IllegalArgumentException.
 */
internal fun Fragment.safeNavigate(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}
