/*
 * Builds an airports screen with two card sections, directories and services, whose contents and
 * order depend on whether the device locale is Russian. Each entry is an AirportMenuItem holding
 * localized text from AirportDirectories, an icon, a theme-dependent tint and a click action.
 * Directory cards navigate through the nested navController, the radar card uses rootNavController
 * to open a browser destination, and service cards pass a localized link to openLink. Both lists
 * are rebuilt on each recomposition and rendered by one LazyColumn under section headers.
 */
package com.quaroro.aero.ru.ui.pages.airports

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.CatalogSectionHeader
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.pages.catalog.openLink
import com.quaroro.aero.ru.ui.routes.AppDestination

// Picks the light or the dark variant of an accent colour.
private fun tone(dark: Boolean, light: Long, night: Long): Color = Color(if (dark) night else light)

/**
 * Takes two controllers: navController for destinations inside this section and rootNavController
 * for the browser route, which is pushed on the outer graph instead.
 */
@Composable
fun AirportsPage(navController: NavHostController, rootNavController: NavHostController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Drives every text lookup below, since text(russian) picks each entry's Russian or
    // non-Russian string.
    val russian = isRussianLocale(context)
    // When true, each tint takes its night value, e.g. the Russia card uses 0xFF7FA3E6 instead of
    // 0xFF2A488C.
    val dark = isSystemInDarkTheme()
    val directories = AirportDirectories

    val directoryItems = buildList {
        // Russian users get Russia, CIS and world directories, while others get world first, then
        // a card routed to the flight tracker, then the radar card.
        if (russian) {
            add(AirportMenuItem(directories.russiaTitle.text(true), directories.russiaSubtitle.text(true), R.drawable.ic_airport_plane, tone(dark, 0xFF2A488C, 0xFF7FA3E6)) { navController.navigate(AppDestination.Directory("russia")) })
            add(AirportMenuItem(directories.cisTitle.text(true), directories.cisSubtitle.text(true), R.drawable.ic_airport_plane, tone(dark, 0xFFFF7C00, 0xFFFFA347)) { navController.navigate(AppDestination.Directory("cis")) })
            add(AirportMenuItem(directories.worldTitle.text(true), directories.worldSubtitle.text(true), R.drawable.ic_airport_globe, tone(dark, 0xFF3E63B8, 0xFFB7C9F2)) { navController.navigate(AppDestination.Directory("world")) })
        } else {
            add(AirportMenuItem(directories.worldTitle.text(false), directories.worldSubtitle.text(false), R.drawable.ic_airport_plane, tone(dark, 0xFF3E63B8, 0xFFB7C9F2)) { navController.navigate(AppDestination.Directory("world")) })
            add(AirportMenuItem(directories.cisTitle.text(false), directories.cisSubtitle.text(false), R.drawable.ic_airport_plane, tone(dark, 0xFFFF7C00, 0xFFFFA347)) { navController.navigate(AppDestination.FlightTracker) })
            // The radar title is passed to the browser destination as its page title, alongside
            // the URL.
            add(AirportMenuItem(directories.radarTitle.text(false), directories.radarSubtitle.text(false), R.drawable.ic_airport_globe, tone(dark, 0xFF008B7A, 0xFF66D6BE)) {
                rootNavController.navigate(AppDestination.Browser("https://www.flightradar24.com/", directories.radarTitle.text(false)))
            })
        }
    }

    val services = buildList {
        // Lounge and transfer cards appear in every locale, and openLink receives the link string
        // chosen by locale.
        add(AirportMenuItem(directories.loungeTitle.text(russian), directories.loungeSubtitle.text(russian), R.drawable.ic_airport_lounge, tone(dark, 0xFF0087E1, 0xFF7EC4FF)) { openLink(context, directories.loungeLink.text(russian)) })
        add(AirportMenuItem(directories.transferTitle.text(russian), directories.transferSubtitle.text(russian), R.drawable.ic_airport_transfer, tone(dark, 0xFFC9A400, 0xFFFFE14A)) { openLink(context, directories.transferLink.text(russian)) })
        // Parking is added only for the Russian locale, so services has three cards there and two
        // otherwise.
        if (russian) add(AirportMenuItem(directories.parkingTitle.text(true), directories.parkingSubtitle.text(true), R.drawable.ic_airport_parking, tone(dark, 0xFF1565C0, 0xFF7EC8E3)) { openLink(context, directories.parkingLink.text(true)) })
    }

    // topBar is empty, but the Scaffold's content padding is still applied to the list below.
    Scaffold(
        modifier = modifier,
        topBar = {},
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item { CatalogSectionHeader(directories.airportsSection.text(russian)) }
            // Titles serve as lazy-list keys, and Compose requires keys to be unique across the
            // whole LazyColumn, so no two cards in either section may share a title.
            items(directoryItems, key = { it.title }) { item ->
                CatalogCard(title = item.title, subtitle = item.subtitle, icon = item.icon, tint = item.tint, onClick = item.onClick)
            }
            item { CatalogSectionHeader(directories.servicesSection.text(russian)) }
            // The same keying rule holds here, so a service title equal to a directory title would
            // clash with it.
            items(services, key = { it.title }) { item ->
                CatalogCard(title = item.title, subtitle = item.subtitle, icon = item.icon, tint = item.tint, onClick = item.onClick)
            }
        }
    }
}
