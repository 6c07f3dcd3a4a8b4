/*
 * Builds the help list screen and the single answer screen from HelpCatalog, with a local text
 * search that filters and orders questions. The list page keeps the query in saved state,
 * recomputes visibleHelpSections on each composition, and renders one header plus a set of
 * question cards for each section that survives. Tapping a question either jumps to a linked
 * screen through openHelpDestination or opens HelpAnswerPage by question id, which looks the
 * question up again in the full catalog. Search ranking runs through plainRank, which tests each
 * query word with plainContains, using the word as typed and then its shortened form from
 * plainStem.
 */
package com.quaroro.aero.ru.ui.pages.help

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.CatalogSearchField
import com.quaroro.aero.ru.ui.pages.catalog.StandardIcons
import com.quaroro.aero.ru.ui.pages.catalog.SubpageScaffold
import com.quaroro.aero.ru.ui.pages.catalog.foldSearch
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.routes.AppDestination
import kotlinx.coroutines.delay

/**
 * Lists help sections filtered by the current query; the query string is the only state that
 * decides which items appear, and the locale flag selects the text of every catalog string.
 */
@Composable
fun HelpPage(navController: NavHostController, modifier: Modifier = Modifier) {
    val ru = isRussianLocale(LocalContext.current)
    // rememberSaveable keeps the typed query when the screen is recreated.
    var query by rememberSaveable { mutableStateOf("") }

    // Each time the page is resumed, clear focus, wait briefly and clear it again.
    val focusManager = LocalFocusManager.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle object, so the loop starts once per owner; repeatOnLifecycle runs the
    // block on every entry into RESUMED and cancels it on pause, so a pause within the 50 ms skips
    // the second clear.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            focusManager.clearFocus(force = true)
            delay(50)
            focusManager.clearFocus(force = true)
        }
    }

    // Not remembered, so filtering and ranking run again on every recomposition; with an empty
    // query this is the locale-filtered catalog unchanged.
    val visibleSections = visibleHelpSections(query, ru)
    val title = HelpCatalog.menuTitle.text(ru)
    SubpageScaffold(title, navController, modifier) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            contentPadding = PaddingValues(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item {
                CatalogSearchField(
                    value = query,
                    onValueChange = { query = it },
                    phrases = listOf(
                        HelpCatalog.searchHint.text(ru),
                        HelpCatalog.searchHintBaggage.text(ru),
                    ),
                )
            }
            // Reached when a non-empty query matches nothing, or when no section survives the
            // locale filter; the search field item stays above it.
            if (visibleSections.isEmpty()) {
                item {
                    Text(
                        text = HelpCatalog.searchEmpty.text(ru),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.padding(top = 24.dp),
                    )
                }
            }
            // Lazy item keys must be unique within the list, so section ids and question ids must
            // not repeat across visible sections; the "header-" prefix keeps header keys apart
            // from question keys.
            visibleSections.forEach { section ->
                item(key = "header-${section.id}") {
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = StandardIcons.sectionIcon(section.id),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                        Text(
                            text = section.title.text(ru),
                            style = MaterialTheme.typography.titleMedium.copy(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        )
                    }
                }
                // The body appears as a subtitle only for questions that link to another screen,
                // since those never open an answer page; the elvis branch runs only when
                // destination is null, because openHelpDestination returns Unit.
                items(section.questions, key = { it.id }) { question ->
                    CatalogCard(
                        title = question.title.text(ru),
                        subtitle = if (question.destination != null) question.body.text(ru) else null,
                        enabled = true,
                        onClick = {
                            // Drop focus before navigating away.
                            focusManager.clearFocus(force = true)
                            question.destination?.let { destination ->
                                openHelpDestination(navController, destination)
                            } ?: navController.navigate(AppDestination.HelpAnswer(question.id))
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows one question's title and body; questionId is searched across all catalog sections without
 * the locale filter, and an id with no match renders an empty title and body rather than failing.
 */
@Composable
fun HelpAnswerPage(questionId: String, navController: NavHostController, modifier: Modifier = Modifier) {
    val ru = isRussianLocale(LocalContext.current)
    val question = HelpCatalog.sections.flatMap { it.questions }.firstOrNull { it.id == questionId }
    SubpageScaffold(HelpCatalog.menuTitle.text(ru), navController, modifier) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = question?.title?.text(ru) ?: "",
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            Text(text = question?.body?.text(ru) ?: "")
            // Compared with true so that a missing question counts as false.
            if (question?.showsSellerLinks == true) {
                Text(
                    text = HelpCatalog.sellersBlockTitle.text(ru),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                CatalogCard(
                    title = HelpCatalog.agenciesLinkTitle.text(ru),
                    enabled = true,
                    onClick = { navController.navigate(AppDestination.Agencies) },
                )
            }
        }
    }
}

/**
 * Maps a question's destination string to a route; the three airline keys are passed through as
 * the Directory argument, and any other string does nothing on tap.
 */
private fun openHelpDestination(navController: NavHostController, destination: String) {
    when (destination) {
        "airlines", "airlinesCis", "airlinesWorld" ->
            navController.navigate(AppDestination.Directory(destination))
        "agencies" -> navController.navigate(AppDestination.Agencies)
    }
}

// Filters sections by locale, then keeps only questions that match the folded query,
// ordering questions within a section and sections by their best rank.
// Query words shorter than three letters or in searchStopWords are ignored.
private fun visibleHelpSections(query: String, russian: Boolean): List<HelpSection> {
    val baseSections = HelpCatalog.sections.filter { !it.russianOnly || russian }
    // Trimming first means a query of only spaces counts as empty and shows every section.
    val needle = foldSearch(query.trim())
    if (needle.isEmpty()) return baseSections
    // Splits on every run of characters that are neither letters nor digits, so leading
    // punctuation yields an empty first piece, which the length filter drops; stop words are
    // compared with the folded words.
    val needleWords = needle.split(Regex("[^\\p{L}\\p{N}]+"))
        .filter { it.length >= 3 && it !in searchStopWords }
    return baseSections
        .mapNotNull { section ->
            val ranked = section.questions.mapNotNull { question ->
                plainRank(
                    foldSearch(question.title.text(russian)),
                    foldSearch(question.body.text(russian)),
                    needle,
                    needleWords,
                )?.let { question to it }
            }
            // sortedBy is stable, so questions with equal ranks keep catalog order; each section
            // is paired with its best question rank so the outer sort can order sections, with
            // ties again kept in catalog order.
            if (ranked.isEmpty()) null else section.copy(questions = ranked.sortedBy { it.second }.map { it.first }) to ranked.minOf { it.second }
        }
        .sortedBy { it.second }
        .map { it.first }
}

// Words too common to narrow a search.
private val searchStopWords = setOf(
    "как", "что", "где", "это", "для", "при", "или", "мне", "мой", "моя",
    "мои", "уже", "еще", "почему", "можно", "надо", "нужно", "если",
    "когда", "кто", "чем", "чтобы", "после", "перед", "через", "только",
    "есть", "нет", "меня", "вам", "про",
    "the", "and", "how", "what", "where", "when", "with", "for", "can",
    "you", "your", "do", "did", "does", "not", "but", "was", "were",
    "this", "that", "are", "from",
)

// Word endings plainStem strips, longest first.
private val stemEndings = listOf(
    "ться", "тся", "ать", "ять", "еть", "ить",
    "ами", "ями", "ов", "ев", "ий", "ый", "ой", "ая", "ые", "ие",
    "ам", "ям", "ах", "ях", "ом", "ем",
    "а", "я", "и", "ы", "у", "ю", "е", "о",
)

// 0 when the title starts with the query, 1 when the title contains it or every word,
// 2 when some words are in the title and the rest in the body, 3 when all are in the body.
// Null when any word is found in neither.
private fun plainRank(title: String, body: String, needle: String, probes: List<String>): Int? {
    when {
        // Matches on the whole query are tried first and need no word list, so a query made only
        // of short or stop words can still match a title that contains it verbatim.
        title.startsWith(needle) -> return 0
        title.contains(needle) -> return 1
    }
    // With no usable words and no verbatim hit in the title, the question is dropped.
    if (probes.isEmpty()) return null
    var inTitle = 0
    var inBody = 0
    // Each word is counted once, and the title is checked first, so a word found in both counts
    // only toward inTitle.
    for (probe in probes) when {
        plainContains(title, probe) -> inTitle++
        plainContains(body, probe) -> inBody++
    }
    // A word found in neither leaves the sum short, which drops the question.
    if (inTitle + inBody != probes.size) return null
    return when {
        // Example: needle "возврат билеты" against title "возврат билета" has no verbatim hit, but
        // "возврат" is in the title and "билеты" shortens to "билет", also in the title, so the
        // rank is 1.
        inTitle == probes.size -> 1
        // At least one word was found in the title and the remaining words in the body.
        inTitle > 0 -> 2
        else -> 3
    }
}

private fun plainContains(text: String, word: String): Boolean {
    // Plain substring search, so a word also matches inside longer words.
    if (text.contains(word)) return true
    // Falls back to the shortened form so that other grammatical endings of the same word still
    // match.
    val stem = plainStem(word)
    // Stems shorter than three letters are never searched.
    return stem.length >= 3 && text.contains(stem)
}

private fun plainStem(word: String): String {
    // The first ending in list order that fits wins, so "ами" is tried before "и": "билетами"
    // becomes "билет" rather than "билетам".
    for (ending in stemEndings) {
        // At least three letters must remain, so "ели" is returned whole, because stripping "и"
        // would leave only two.
        if (word.length - ending.length >= 3 && word.endsWith(ending)) return word.dropLast(ending.length)
    }
    // Words ending in none of the listed Cyrillic endings come back unchanged.
    return word
}
