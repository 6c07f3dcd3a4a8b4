/*
 * Builds a scrollable screen that opens with a two-column grid of feature cards, continues with
 * tappable menu rows for help, sharing and the about page, and ends with a centred footer.
 * MorePage resolves the locale flag once and passes it down, so the feature cards, the formatted
 * percent and the footer all follow the same language choice. Menu actions are remembered lambdas
 * that either navigate through the given NavHostController or open a system share chooser.
 * FeatureCard draws one Feature and fills its title template with an optional argument, and the
 * private L10n values at the end hold the page's two-language strings.
 */
package com.quaroro.aero.ru.ui.pages.more

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.navigation.NavHostController
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.L10n
import com.quaroro.aero.ru.ui.pages.catalog.StandardIcons
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.pages.catalog.text
import com.quaroro.aero.ru.ui.pages.help.HelpCatalog
import com.quaroro.aero.ru.ui.routes.AppDestination
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun MorePage(navController: NavHostController, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // This flag picks the locale for the percent formatter and the language that FeatureCard and
    // the footer use, so they always agree.
    val russian = isRussianLocale(context)
    // The title is resolved once and used both as the chooser title and as the share row's label,
    // so the two always show the same text.
    val shareTitle = shareTitle.text()
    val helpTitle = HelpCatalog.menuTitle.text()
    // Keyed on navController, so the same lambda instance is kept across recompositions until the
    // controller changes.
    val openHelp = remember(navController) { { navController.navigate(AppDestination.Help) } }
    // Rebuilt only when the context or the resolved title changes; a language switch that changes
    // the title therefore gives a new lambda that uses the new chooser title.
    val shareApp = remember(context, shareTitle) {
        {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // The shared text is just the SHARE_URL constant, sent as plain text to whatever
                // app the user picks.
                putExtra(Intent.EXTRA_TEXT, SHARE_URL)
            }
            context.startActivity(Intent.createChooser(intent, shareTitle))
        }
    }
    val openAbout = remember(navController) { { navController.navigate(AppDestination.About) } }
    // Not remembered, so this list is rebuilt on every recomposition; the lambdas inside it are
    // the remembered ones, so their identity stays stable.
    val rows = listOf(
        MenuRow(helpTitle, R.drawable.ic_more_help, openHelp),
        MenuRow(shareTitle, R.drawable.ic_more_share, shareApp),
        MenuRow(aboutTitle.text(), R.drawable.ic_more_about, openAbout),
    )
    // With zero fraction digits, 1.0 formats as a whole percentage; with the English locale this
    // is "100%", which later fills the %s of the payment security title to give "100% payment
    // security".
    val percent = NumberFormat.getPercentInstance(if (russian) Locale.forLanguageTag("ru") else Locale.ENGLISH).apply {
        maximumFractionDigits = 0
    }.format(1.0)
    // Only the payment security entry passes a titleArg; the others leave it null, so their titles
    // are shown exactly as written.
    val features = listOf(
        Feature(
            L10n("Календарь низких цен", "Low-price calendar"),
            L10n("Поможет выбрать выгодную дату поездки. Варианты перелета отображаются списком, самый дешевый сверху.", "Helps you choose a good travel date. Flights are shown as a list, with the cheapest at the top."),
            StandardIcons.calendar,
            Color(0xFF2F6FED),
        ),
        Feature(
            L10n("Куда угодно", "Anywhere"),
            L10n("Не знаете куда поехать? У нас есть дешевые авиабилеты «куда угодно», покажем самые низкие цены перелета из вашего города.", "Not sure where to go? We have cheap “anywhere” tickets and show the lowest fares from your city."),
            StandardIcons.globe,
            Color(0xFF1497A6),
        ),
        Feature(
            L10n("График низких цен", "Low-price chart"),
            L10n("Теперь отслеживать самую низкую стоимость ещё проще!", "Tracking the lowest price is now even easier."),
            StandardIcons.chart,
            Color(0xFFE07A2F),
        ),
        Feature(
            L10n("Сравнение цен", "Price comparison"),
            L10n("Сравним стоимость билетов на популярных сайтах агентств и авиакомпаний", "We compare ticket prices on popular agency and airline websites."),
            StandardIcons.compare,
            Color(0xFFC43B7A),
        ),
        Feature(
            L10n("%s безопасность оплаты", "%s payment security"),
            L10n("Авиабилеты покупаются напрямую у авиакомпаний и агентств.", "Tickets are bought directly from airlines and agencies."),
            StandardIcons.verified,
            Color(0xFF2E9B4F),
            percent,
        ),
        Feature(
            L10n("Нет дополнительных и скрытых платежей", "No extra or hidden fees"),
            L10n("Флайора не делает наценку, мы находим дешевые варианты перелета, вы покупаете билеты там где дешевле.", "Flyora does not add a markup. We find cheap flights, and you buy the tickets where they cost less."),
            StandardIcons.tag,
            Color(0xFFD4A017),
        ),
    )

    Scaffold(modifier = modifier, topBar = {}, containerColor = MaterialTheme.colorScheme.surfaceContainer) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // All feature cards sit in a single lazy item, so the grid is composed as one block
            // rather than row by row.
            item(key = "features") {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // chunked(2) splits the six features into three rows of two; with an odd
                    // count, the last row would hold one card that takes the full width, because
                    // weight(1f) then has no sibling.
                    features.chunked(2).forEach { row ->
                        Row(Modifier.fillMaxWidth().height(IntrinsicSize.Max), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            row.forEach { feature -> FeatureCard(feature, russian, Modifier.weight(1f).fillMaxHeight()) }
                        }
                    }
                }
            }
            // Titles serve as the lazy keys, so they must be unique and must not equal "features"
            // or "footer"; Compose rejects duplicate keys in one list.
            items(rows, key = { it.title }) { row ->
                CatalogCard(
                    title = row.title,
                    icon = row.icon,
                    tint = MaterialTheme.colorScheme.primary,
                    onClick = row.onClick,
                )
            }
            item(key = "footer") {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 18.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // footerLine has two positional slots: the literal "3.1" fills %1$s and the
                    // current calendar year, read at composition time, fills %2$s.
                    Text(
                        String.format(footerLine.text(russian), "3.1", Calendar.getInstance().get(Calendar.YEAR).toString()),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.outline,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        aboutText.text(russian),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.outline,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
private fun FeatureCard(feature: Feature, russian: Boolean, modifier: Modifier = Modifier) {
    // When titleArg is null the template is used unchanged, so a literal % in such a title is
    // never parsed as a format specifier; otherwise String.format puts the argument into the
    // template's %s.
    val title = feature.title.text(russian).let { template -> if (feature.titleArg == null) template else String.format(template, feature.titleArg) }
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.padding(12.dp)) {
            // The icon background reuses the feature's tint at 16% alpha, so each card's colour is
            // set by that one Color value.
            Surface(shape = RoundedCornerShape(12.dp), color = feature.tint.copy(alpha = 0.16f)) {
                // The content description is null, so screen readers skip the icon and rely on the
                // title text next to it.
                Icon(feature.icon, null, Modifier.padding(9.dp).size(22.dp), feature.tint)
            }
            Text(title, Modifier.padding(top = 10.dp), style = MaterialTheme.typography.titleSmall.copy(fontSize = 15.sp, fontWeight = FontWeight.Bold))
            Text(feature.text.text(russian), Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * Each L10n pairs a Russian string with its English counterpart; which one is shown depends on the
 * russian flag or on the text() overload at the call site.
 */
private val shareTitle = L10n("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f", "Share this app")
internal val aboutTitle = L10n("\u041e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", "About the app")
/**
 * Both variants must keep the %1$s and %2$s slots, because MorePage always passes two arguments to
 * String.format.
 */
internal val footerLine = L10n("\u0424\u043b\u0430\u0439\u043e\u0440\u0430 | %1\$s | %2\$s", "Flyora | %1\$s | %2\$s")
internal val aboutText = L10n("\u0424\u043b\u0430\u0439\u043e\u0440\u0430 \u043d\u0430\u0445\u043e\u0434\u0438\u0442 \u0434\u0435\u0448\u0451\u0432\u044b\u0435 \u0430\u0432\u0438\u0430\u0431\u0438\u043b\u0435\u0442\u044b, \u0441\u0440\u0430\u0432\u043d\u0438\u0432\u0430\u0435\u0442 \u0446\u0435\u043d\u044b \u0438 \u0441\u0440\u0430\u0437\u0443 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0435\u0442 \u0441\u0430\u043c\u044b\u0439 \u0432\u044b\u0433\u043e\u0434\u043d\u044b\u0439 \u0432\u0430\u0440\u0438\u0430\u043d\u0442. \u0412\u0430\u043c \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u044b\u0431\u0440\u0430\u0442\u044c.", "Flyora finds cheap flights, compares prices and immediately shows the best option. All you have to do is choose.")
private const val SHARE_URL = "https://play.google.com/store/apps/details?id=com.quaroro.aero.ru&hl=ru&pli=1"
