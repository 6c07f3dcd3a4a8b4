/*
 * The outlined Material icons the catalog pages draw: the More page's feature cards and one icon
 * per help section (sectionIcon, keyed by HelpSection.id; unknown ids get a question mark).
 */
package com.quaroro.aero.ru.ui.pages.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.CompareArrows
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.outlined.ShowChart
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.CurrencyExchange
import androidx.compose.material.icons.outlined.Flight
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LocalOffer
import androidx.compose.material.icons.outlined.Luggage
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each property is a getter that reads the Material Icons set on every access, so this object
 * holds no vectors of its own.
 */
object StandardIcons {
    val calendar: ImageVector get() = Icons.Outlined.CalendarMonth
    val globe: ImageVector get() = Icons.Outlined.Public
    /**
     * The AutoMirrored icons here and below flip horizontally in a right-to-left layout. The
     * others draw the same in both directions.
     */
    val chart: ImageVector get() = Icons.AutoMirrored.Outlined.ShowChart
    val compare: ImageVector get() = Icons.AutoMirrored.Outlined.CompareArrows
    val verified: ImageVector get() = Icons.Outlined.Verified
    val tag: ImageVector get() = Icons.Outlined.LocalOffer

    /**
     * Matching is exact and case-sensitive: "Search" or "" falls to the question mark. Each of
     * HelpCatalog's section ids has an entry. Both "airlines" and "airlines_cis" map to the plane
     * icon, so the world and CIS airline sections look alike.
     */
    fun sectionIcon(id: String): ImageVector = when (id) {
        "search" -> Icons.Outlined.Search
        "booking" -> Icons.Outlined.ConfirmationNumber
        "payment" -> Icons.Outlined.CreditCard
        "refund" -> Icons.Outlined.CurrencyExchange
        "baggage" -> Icons.Outlined.Luggage
        "airlines", "airlines_cis" -> Icons.Outlined.Flight
        "app" -> Icons.Outlined.Info
        else -> Icons.AutoMirrored.Outlined.HelpOutline
    }
}
