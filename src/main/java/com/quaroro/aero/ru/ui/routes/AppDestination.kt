/*
 * Lists every navigation target as one closed hierarchy implementing Destination, so a when over
 * AppDestination can be checked for exhaustiveness. Screens without arguments are data objects,
 * while Browser, Directory, HelpAnswer and AgencyDetail carry their arguments as serializable
 * String fields.
 */
package com.quaroro.aero.ru.ui.routes

import kotlinx.serialization.Serializable

/**
 * Serializable catalogue of the app's navigation destinations.
 */
@Serializable
sealed class AppDestination : Destination {
    /**
     * Each data object is a single instance whose equals, hashCode and toString come from its
     * name, so the same destination always compares equal.
     */
    @Serializable data object Nav      : AppDestination()
    @Serializable data object More     : AppDestination()

    // ── Screens without parameters ───────────────────────────────────────
    @Serializable data object Airports  : AppDestination()
    @Serializable data object Agencies  : AppDestination()
    @Serializable data object Services  : AppDestination()
    @Serializable data object Misc      : AppDestination()
    @Serializable data object Flights   : AppDestination()
    @Serializable data object FlightTracker : AppDestination()
    @Serializable data object About     : AppDestination()
    /**
     * Help takes no arguments; a single answer is opened through HelpAnswer with its question id.
     */
    @Serializable data object Help      : AppDestination()

    // ── In-app browser ───────────────────────────────────────────────────
    @Serializable
    data class Browser(
        val url: String,
        val title: String,
        val shareUrl: String? = null,
    ) : AppDestination()

    // ── Parameterised screens ────────────────────────────────────────────

    @Serializable data class Directory(val scope: String) : AppDestination()

    /** Help answer for the given question. */
    @Serializable data class HelpAnswer(val questionId: String) : AppDestination()

    /** Agency detail for the given agency id. */
    @Serializable data class AgencyDetail(val id: String) : AppDestination()
}
