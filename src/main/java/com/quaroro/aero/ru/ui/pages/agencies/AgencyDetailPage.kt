/*
 * Renders one agency's detail screen. It looks the id up in AgenciesCatalog, picks Russian or
 * English text from the device locale, and shows the agency name, an optional receipt note, then
 * one card per row. All of this sits inside a scrolling scaffold titled with the catalog title. A
 * row becomes a clickable card that opens its link only when the link text for the chosen locale
 * is non-blank.
 */
package com.quaroro.aero.ru.ui.pages.agencies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.SubpageScaffold
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.pages.catalog.openLink

@Composable
fun AgencyDetailPage(agencyId: String, navController: NavHostController, modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    val ru = isRussianLocale(ctx)
    // An unknown id gives null, and the page then shows the scaffold with an empty name and no
    // rows instead of failing.
    val agency = AgenciesCatalog.agencies.find { it.id == agencyId }
    SubpageScaffold(
        title = AgenciesCatalog.title.text(ru),
        navController = navController,
        modifier = modifier,
    ) { pad ->
        Column(
            modifier = Modifier
                .padding(pad)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                agency?.name?.text(ru).orEmpty(),
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            // The receipt is shown only when its text is non-blank, so an empty or whitespace-only
            // receipt adds no text and no bottom gap.
            agency?.receipt?.text(ru).orEmpty().takeIf { it.isNotBlank() }?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(bottom = 6.dp),
                )
            }
            agency?.rows.orEmpty().forEach { pRow ->
                val url = pRow.link?.text(ru)
                // The link is resolved for the current locale. A null or blank URL leaves the card
                // non-clickable with a null handler. The handler is remembered per context and
                // URL, so recomposition reuses it.
                CatalogCard(
                    title = pRow.title.text(ru),
                    subtitle = pRow.detail?.text(ru),
                    chevron = !url.isNullOrBlank(),
                    onClick = if (!url.isNullOrBlank()) remember(ctx, url) { { openLink(ctx, url) } } else null,
                )
            }
        }
    }
}
