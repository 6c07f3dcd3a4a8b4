/*
 * Shows a searchable, alphabetically sorted list of the agencies in AgenciesCatalog, with every
 * label in Russian or English depending on the device locale. The typed text is kept in saveable
 * state. On each recomposition the trimmed text is folded into a query, all agencies are sorted
 * with a Russian collator, and the list is filtered with the private matches extension. The list
 * holds a hint, a search field with fixed suggestions, a match count while a query exists, one
 * card per agency that opens its detail destination, and a footer.
 */
package com.quaroro.aero.ru.ui.pages.agencies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.CatalogSearchField
import com.quaroro.aero.ru.ui.pages.catalog.SubpageScaffold
import com.quaroro.aero.ru.ui.pages.catalog.foldSearch
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.routes.AppDestination

import java.text.Collator
import java.util.Locale

/** Каталог туристических агентств: поиск + список + переход на деталку. */
@Composable
fun AgenciesPage(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Decides which side of every localized text is shown and which name the sort compares.
    val russian = isRussianLocale(LocalContext.current)
    // rememberSaveable keeps the typed text across configuration changes, unlike plain remember.
    var searchText by rememberSaveable { mutableStateOf("") }
    // The needle is folded once here, and matches folds every candidate string with the same
    // foldSearch, so both sides are compared in the same form.
    val query = foldSearch(searchText.trim())

    // Russian collation rules are used even when English names are shown.
    val collator = Collator.getInstance(Locale.forLanguageTag("ru"))
    val comparator = remember(collator, russian) {
        Comparator<Agency> { a, b -> collator.compare(a.name.text(russian), b.name.text(russian)) }
    }
    // Sorting before filtering keeps the filtered result in collated order, and both steps rerun
    // on every recomposition.
    val filtered = AgenciesCatalog.agencies.sortedWith(comparator)
        .filter { agency -> query.isEmpty() || agency.matches(query) }

    SubpageScaffold(
        title = AgenciesCatalog.title.text(russian),
        navController = navController,
        modifier = modifier,
    ) { inner ->
        LazyColumn(
            modifier = Modifier.padding(inner),
            contentPadding = PaddingValues(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item {
                Text(
                    text = AgenciesCatalog.searchHint.text(russian),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            item {
                CatalogSearchField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    phrases = if (russian) {
                        // The suggestion lists are fixed per language and do not depend on the
                        // catalog data.
                        listOf("Авиасейлс", "Купибилет", "Ozon Travel")
                    } else {
                        listOf("Aviasales", "Kupibilet", "Ozon Travel")
                    },
                )
            }
            // The count is shown only for a non-empty query, and the catalog's found text must
            // hold one integer placeholder for filtered.size.
            if (query.isNotEmpty()) {
                item {
                    Text(
                        text = String.format(AgenciesCatalog.found.text(russian), filtered.size),
                    )
                }
            }
            // Keying items by id keeps each card's remembered click lambda tied to its agency
            // while filtering reorders the list. Ids must be unique, because LazyColumn rejects
            // duplicate keys.
            items(items = filtered, key = Agency::id) { agency ->
                CatalogCard(
                    title = agency.name.text(russian),
                    subtitle = agency.receipt.text(russian),
                    chevron = true,
                    onClick = remember(navController, agency) {
                        { navController.navigate(AppDestination.AgencyDetail(agency.id)) }
                    },
                )
            }
            item {
                Text(
                    text = AgenciesCatalog.footer.text(russian),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.outline,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 18.dp, bottom = 8.dp),
                )
            }
        }
    }
}

/**
 * Gathers the Russian and English forms of the name, the receipt and each row's optional detail
 * and link, skipping null ones. This lets a query match in either language, and an agency can
 * match on link text that its card never shows.
 */
private fun Agency.matches(needle: String): Boolean {
    val parts = buildList {
        add(name.ru); add(name.en)
        add(receipt.ru); add(receipt.en)
        rows.forEach { row ->
            row.detail?.let { add(it.ru); add(it.en) }
            row.link?.let { add(it.ru); add(it.en) }
        }
    }
    return parts.any { foldSearch(it).contains(needle) }
}
