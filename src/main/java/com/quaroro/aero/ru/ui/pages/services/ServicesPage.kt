/*
 * Turns a fixed, two-language catalog of travel services into a scrolling list of tappable cards
 * grouped under section headers. The page checks the locale and the system dark setting each time
 * it composes, then walks the sections in order. Each section adds a header, then one card for
 * each entry left after dropping Russian-only entries for other locales. Each card's text, link
 * and accent colour come from the locale and theme flags, and a tap opens that entry's link.
 */
package com.quaroro.aero.ru.ui.pages.services

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.pages.catalog.CatalogCard
import com.quaroro.aero.ru.ui.pages.catalog.CatalogSectionHeader
import com.quaroro.aero.ru.ui.pages.catalog.L10n
import com.quaroro.aero.ru.ui.pages.catalog.isRussianLocale
import com.quaroro.aero.ru.ui.pages.catalog.openLink

/**
 * The list order is the display order. Each tint is a 32-bit 0xAARRGGBB value, so all of them are
 * fully opaque. Every id must be unique across all sections, because the ids become lazy-list
 * keys. Marking an entry russianOnly hides it outside Russian: in English the first section shows
 * three of its four cards.
 */
private val serviceSections = listOf(
    ServiceSection(
        title = L10n("Путешествия", "Travel"),
        items = listOf(
            ServiceItem(
                id = "hotels",
                title = L10n("Отели и гостиницы", "Hotels and inns"),
                subtitle = L10n(
                    "Сервис поиска и бронирования отелей, гостиниц, апартаментов и хостелов",
                    "Service for searching and booking hotels, inns, apartments and hostels",
                ),
                url = L10n(
                    "https://ostrovok.tpk.mx/L7E1dQo9?erid=2VtzqwibrQe",
                    "https://ostrovok.tpk.mx/tavTICLr?erid=2VtzqwibrQe",
                ),
                iconResId = R.drawable.ic_service_hotels,
                tintLight = 0xFFC46A2B,
                tintDark = 0xFFF0B27A,
            ),
            ServiceItem(
                id = "where_to_go",
                title = L10n("Куда сходить", "Where to go"),
                subtitle = L10n(
                    "Онлайн-бронирование экскурсий, туров и билетов по всему миру на русском языке",
                    "Online booking of excursions, tours and tickets worldwide",
                ),
                url = L10n(
                    "https://tripster.tpk.mx/xu1RO6Vo?erid=2VtzqufPuKp",
                    "https://getyourguide.tpk.mx/dzb8PJ6f?erid=2VtzqxaxNNb",
                ),
                iconResId = R.drawable.ic_service_excursions,
                tintLight = 0xFF16972A,
                tintDark = 0xFF59D173,
            ),
            ServiceItem(
                id = "audio_tours",
                title = L10n("Аудиоэкскурсии", "Audio tours"),
                subtitle = L10n(
                    "Живые истории, гуляй своим темпом, где угодно, когда удобно",
                    "Live stories, walk at your own pace, anywhere, whenever it suits you",
                ),
                url = L10n(
                    "https://wegotrip.tpk.mx/vyZY5Tzu?erid=2VtzqxiNJnK",
                    "https://wegotrip.tpk.mx/vyZY5Tzu?erid=2VtzqxiNJnK",
                ),
                iconResId = R.drawable.ic_service_audio,
                tintLight = 0xFF00A8AE,
                tintDark = 0xFF59DBE0,
                russianOnly = true,
            ),
            ServiceItem(
                id = "car_rental",
                title = L10n("Аренда авто", "Car rental"),
                subtitle = L10n(
                    "Прокат автомобиля там, куда летите. Выбор по цене, классу и удобству.",
                    "Car rental where you're flying. Choose by price, class, and convenience.",
                ),
                url = L10n(
                    "https://localrent.tpk.mx/awTWVQXS?erid=2VtzqvY1rDv",
                    "https://localrent.tpk.mx/awTWVQXS?erid=2VtzqvY1rDv",
                ),
                iconResId = R.drawable.ic_airport_parking,
                tintLight = 0xFF3A4553,
                tintDark = 0xFFC5D0DC,
            ),
        ),
    ),
    ServiceSection(
        title = L10n("В поездку", "For the trip"),
        items = listOf(
            ServiceItem(
                id = "esim",
                title = L10n("Туристическая eSIM", "Travel eSIM"),
                subtitle = L10n(
                    "eSIM для интернета в 170–200+ странах. Установка в 1 клик, без роуминга и смены SIM",
                    "eSIM for internet in 170–200+ countries. Install in 1 tap, no roaming and no SIM swap",
                ),
                url = L10n(
                    "https://airalo.tpk.mx/yVXG8OV0?erid=2VtzqxXzPou",
                    "https://airalo.tpk.mx/yp0ukjGt?erid=2VtzqxXzPou",
                ),
                iconResId = R.drawable.ic_service_esim,
                tintLight = 0xFF009EC7,
                tintDark = 0xFF73DCF2,
            ),
            ServiceItem(
                id = "insurance",
                title = L10n("Страхование", "Travel insurance"),
                subtitle = L10n(
                    "Сравнение предложений от разных страховых компаний, полис оформляется за пару минут",
                    "Compare offers from different insurers; policy issued in a couple of minutes",
                ),
                url = L10n(
                    "https://cherehapa.tpk.mx/IbFhu5TS?erid=2VtzqxQaTQB",
                    "https://compensair.tpk.mx/PiXeQj9E?erid=2VtzquYYBKV",
                ),
                iconResId = R.drawable.ic_service_insurance,
                tintLight = 0xFF1F59B8,
                tintDark = 0xFF8CB8F2,
            ),
        ),
    ),
)

/**
 * Has no state of its own. It recomposes when the locale or dark-theme inputs change.
 */
@Composable
fun ServicesPage(modifier: Modifier = Modifier) {
    // The same context is used for the locale check and, later, inside each card's click handler
    // to open the link.
    val context = LocalContext.current
    val isRussian = isRussianLocale(context)
    // Decides between each entry's tintDark and tintLight, based on the system setting.
    val isDark = isSystemInDarkTheme()

    // The top bar is empty, and innerPadding is applied to the list so content stays clear of the
    // scaffold insets.
    Scaffold(
        modifier = modifier,
        topBar = {},
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 19.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each section adds one header item and then its visible cards. The header is added
            // even when filtering leaves a section with no cards.
            serviceSections.forEach { section ->
                // Russian-only services are hidden for other locales
                val visibleItems = section.items.filter { !it.russianOnly || isRussian }
                // The key uses the English title, for example "header-Travel", so it stays the
                // same whichever language is shown. The prefix keeps it from matching a service id
                // unless that id starts with "header-". Compose requires every key in a LazyColumn
                // to be unique.
                item(key = "header-${section.title.en}") {
                    // Only the header text is localized; its key does not depend on the locale.
                    CatalogSectionHeader(
                        title = section.title.text(isRussian),
                    )
                }
                // Each card is keyed by its id, for example "hotels". Duplicate ids in any two
                // sections would give repeated keys.
                visibleItems.forEach { service ->
                    item(key = service.id) {
                        // For the hotels entry, the accent is 0xFFF0B27A in dark theme and
                        // 0xFFC46A2B otherwise. The click handler picks the link using the
                        // isRussian value from this composition, so Russian and English users can
                        // land on different links for the same card.
                        CatalogCard(
                            title = service.title.text(isRussian),
                            subtitle = service.subtitle.text(isRussian),
                            icon = service.iconResId,
                            tint = Color(if (isDark) service.tintDark else service.tintLight),
                            onClick = { context.openLink(service.url.text(isRussian)) },
                        )
                    }
                }
            }
        }
    }
}
