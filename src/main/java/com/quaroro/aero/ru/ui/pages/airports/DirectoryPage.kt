/*
 * Shows a searchable list of directory entries picked by a scope string, plus a small page that
 * turns a typed callsign into an in-app browser address. DirectoryPage gets its title, entries and
 * suggestion phrases from the private helpers at the end of the file. All three helpers share the
 * same scope keys. It keeps the query across recreation and filters the cached list on every
 * recomposition. Taps either open the in-app Browser destination on the root controller or are
 * handed to openLink, depending on the scope.
 */
package com.quaroro.aero.ru.ui.pages.airports

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.CatalogSearchField
import com.quaroro.aero.ru.ui.pages.catalog.L10n
import com.quaroro.aero.ru.ui.pages.catalog.SubpageScaffold
import com.quaroro.aero.ru.ui.pages.catalog.foldSearch
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.pages.catalog.openLink
import com.quaroro.aero.ru.ui.routes.AppDestination
import java.text.Collator
import java.util.Locale

@Composable
fun DirectoryPage(
    scope: String,
    navController: NavHostController,
    rootNavController: NavHostController,
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current
    // The locale flag drives both the displayed text and, through the remember keys, the sort
    // order of the list.
    val ru = isRussianLocale(ctx)
    val title = directoryTitle(scope).text(ru)
    
    // Use rememberSaveable for search
    val query = rememberSaveable { mutableStateOf("") }
    
    // Sorting only reruns when scope or locale changes; typing in the query only re-filters this
    // cached list.
    val places = remember(scope, ru) { directoryPlaces(scope, ru) }
    val filtered = places.filter {
        // A trimmed empty query matches every entry, so whitespace-only input shows the full list.
        // Otherwise the folded query is matched as a substring of the folded Russian name, English
        // name or country, and a null country counts as empty.
        val folded = foldSearch(query.value.trim())
        folded.isEmpty() ||
            foldSearch(it.name.ru).contains(folded) ||
            foldSearch(it.name.en).contains(folded) ||
            foldSearch(it.country ?: "").contains(folded)
    }

    SubpageScaffold(title = title, navController = navController, modifier = modifier) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                CatalogSearchField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    phrases = directorySearchPhrases(scope, ru)
                )
            }

            // The empty-result message is added alongside the search field, so the field stays
            // visible when nothing matches.
            if (filtered.isEmpty()) {
                item {
                    Text(
                        if (ru) "Ничего не найдено" else "Nothing found",
                        modifier = Modifier.padding(top = 24.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            // LazyColumn keys must be unique, so two entries with the same Russian name, url and
            // priority cannot share this list.
            items(
                count = filtered.size,
                key = { filtered[it].name.ru + filtered[it].url + filtered[it].priority },
                contentType = { null }
            ) { index ->
                val place = filtered[index]
                // The card title is also reused as the browser page title on navigation.
                val name = place.name.text(ru)
                CatalogCard(
                    title = name,
                    subtitle = place.country,
                    onClick = {
                        if (place.url.isNotBlank()) {
                            // Entries with a blank url do nothing on tap. The three place scopes
                            // open inside the app, while every other scope, such as the airline
                            // lists, goes through openLink.
                            if (scope in setOf("russia", "cis", "world")) {
                                // Navigate to browser
                                rootNavController.navigate(AppDestination.Browser(place.url, name))
                            } else {
                                openLink(ctx, place.url)
                            }
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun FlightTrackerPage(
    navController: NavHostController,
    rootNavController: NavHostController,
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current
    val ru = isRussianLocale(ctx)
    // rememberSaveable keeps the typed callsign when the page is recreated.
    val callsign = rememberSaveable { mutableStateOf("") }
    SubpageScaffold(AirportDirectories.cisTitle.text(false), navController, modifier) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(AirportDirectories.cisSubtitle.text(ru))
            // Input is uppercased with Locale.ROOT, so the result does not depend on the device
            // language.
            OutlinedTextField(
                value = callsign.value,
                onValueChange = { callsign.value = it.uppercase(Locale.ROOT) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            // The button stays disabled until the callsign has a non-blank character. The click
            // handler trims the value before appending it to the address.
            Button(
                onClick = { 
                    val value = callsign.value.trim()
                    if (value.isNotEmpty()) {
                        rootNavController.navigate(AppDestination.Browser("https://www.flightradar24.com/$value", AirportDirectories.cisTitle.text(false)))
                    }
                },
                enabled = callsign.value.isNotBlank()
            ) { findButtonLabel() }
        }
    }
}

/**
 * Any unknown scope falls through to the world title, which matches the world fallback in
 * directoryPlaces.
 */
private fun directoryTitle(scope: String): L10n = when (scope) {
    "russia" -> AirportDirectories.russiaTitle
    "airlines" -> AirportDirectories.airlinesTitle
    "airlinesCis" -> AirportDirectories.airlinesCisTitle
    "airlinesWorld" -> AirportDirectories.airlinesWorldTitle
    "cis" -> AirportDirectories.cisTitle
    else -> AirportDirectories.worldTitle
}

/**
 * The three airline scopes return their lists in stored order. Place scopes are sorted by
 * descending priority, and ties are ordered by the localized name. For example, priorities 3, 1, 3
 * put both 3-priority entries first, alphabetically, then the 1.
 */
private fun directoryPlaces(scope: String, ru: Boolean): List<DirectoryPlace> {
    when (scope) {
        "airlines" -> return AirportDirectories.airlines
        "airlinesCis" -> return AirportDirectories.airlinesCis
        "airlinesWorld" -> return AirportDirectories.airlinesWorld
    }
    val base = when (scope) {
        "russia" -> AirportDirectories.russia
        "cis" -> AirportDirectories.cis
        else -> AirportDirectories.world
    }
    // The English collator is used only for the world scope in a non-Russian locale. Russia and
    // CIS lists are always collated with Russian rules, even when English names are shown.
    val collator = Collator.getInstance(if (scope == "world" && !ru) Locale.ENGLISH else Locale.forLanguageTag("ru"))
    return base.sortedWith(compareByDescending<DirectoryPlace> { it.priority }.thenComparator { a, b -> collator.compare(a.name.text(ru), b.name.text(ru)) })
}

/**
 * These phrases are passed to the search field as suggestions. The unknown-scope branch mirrors
 * the world fallback used for the title and entries.
 */
private fun directorySearchPhrases(scope: String, ru: Boolean): List<String> = when (scope) {
    "russia" -> listOf("Шереметьево", "Пулково", "Домодедово")
    "airlines" -> listOf(if (ru) "Аэрофлот" else "Aeroflot", if (ru) "Победа" else "Pobeda", "S7")
    "airlinesCis" -> listOf("AZAL", "Belavia", "Air Astana")
    "airlinesWorld" -> listOf("Ryanair", "Emirates", "Qantas")
    "cis" -> listOf("Зартноц", "Манас", "Ташкент")
    else -> listOf(if (ru) "США" else "United States", if (ru) "Китай" else "China", if (ru) "Турция" else "Turkey")
}
