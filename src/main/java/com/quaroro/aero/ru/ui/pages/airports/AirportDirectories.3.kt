/*
 * Holds a fixed, in-code catalogue of 39 airports across nine CIS countries as DirectoryPlace
 * records. Each record pairs an L10n label with a web address string, an integer and a country
 * name. The whole catalogue is one private read-only list inside a singleton object. It is built
 * once when the object is first accessed and has no mutators, so there is no call order to respect
 * and no mutable state to coordinate.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

/**
 * As a Kotlin object this has exactly one instance per class loader, created on first reference.
 * JVM class initialization makes that one-time construction thread-safe, so the list below is
 * fully built before any code can see it.
 */
object AirportDirectories {
    /**
     * The list is built eagerly with listOf, which keeps insertion order and does not remove
     * duplicates. Any code that walks it therefore sees the entries exactly as written here. That
     * order is grouped by country under the section comments, and within a country it is not
     * sorted by the integer: the Azerbaijan block goes 95, 50, 40, 45. Every entry follows the
     * same layout. The two L10n arguments are the same string, formatted as a place name, a
     * three-letter code in parentheses and a country. The fourth argument repeats that trailing
     * country word for word, so a new entry should keep label, country argument and section in
     * agreement. The integers here range from 35 to 95. Several airports within one country reuse
     * the same address string rather than having their own. For example, all four Azerbaijan
     * entries share one address, as do all five Belarus entries. The counts per block are 2, 4, 5,
     * 7, 3, 1, 3, 5 and 9, in section order, for a total of 39.
     */
    private val cis: List<DirectoryPlace> =
        listOf(
            // === Армения ===
            DirectoryPlace(
                L10n(
                    "Звартноц, Ереван (EVN), Армения",
                    "Звартноц, Ереван (EVN), Армения",
                ),
                "https://www.zvartnots.aero/RU/index",
                95,
                "Армения",
            ),
            DirectoryPlace(
                L10n(
                    "Гюмри — Ширак (LWN), Армения",
                    "Гюмри — Ширак (LWN), Армения",
                ),
                "https://www.zvartnots.aero/RU/IndexLWN",
                50,
                "Армения",
            ),
            // === Азербайджан ===
            DirectoryPlace(
                L10n(
                    "Гейдар Алиев, Баку (GYD), Азербайджан",
                    "Гейдар Алиев, Баку (GYD), Азербайджан",
                ),
                "https://www.airport.az/",
                95,
                "Азербайджан",
            ),
            DirectoryPlace(
                L10n(
                    "Гянджа (GNJ), Азербайджан",
                    "Гянджа (GNJ), Азербайджан",
                ),
                "https://www.airport.az/",
                50,
                "Азербайджан",
            ),
            DirectoryPlace(
                L10n(
                    "Ленкорань (LLK), Азербайджан",
                    "Ленкорань (LLK), Азербайджан",
                ),
                "https://www.airport.az/",
                40,
                "Азербайджан",
            ),
            DirectoryPlace(
                L10n(
                    "Нахичевань (NAJ), Азербайджан",
                    "Нахичевань (NAJ), Азербайджан",
                ),
                "https://www.airport.az/",
                45,
                "Азербайджан",
            ),
            // === Беларусь ===
            DirectoryPlace(
                L10n(
                    "Национальный аэропорт Минск (MSQ), Беларусь",
                    "Национальный аэропорт Минск (MSQ), Беларусь",
                ),
                "https://airport.by/",
                95,
                "Беларусь",
            ),
            DirectoryPlace(
                L10n(
                    "Брест (BQT), Беларусь",
                    "Брест (BQT), Беларусь",
                ),
                "https://airport.by/",
                40,
                "Беларусь",
            ),
            DirectoryPlace(
                L10n(
                    "Гомель (GME), Беларусь",
                    "Гомель (GME), Беларусь",
                ),
                "https://airport.by/",
                40,
                "Беларусь",
            ),
            DirectoryPlace(
                L10n(
                    "Гродно (GNA), Беларусь",
                    "Гродно (GNA), Беларусь",
                ),
                "https://airport.by/",
                35,
                "Беларусь",
            ),
            DirectoryPlace(
                L10n(
                    "Могилёв (MVQ), Беларусь",
                    "Могилёв (MVQ), Беларусь",
                ),
                "https://airport.by/",
                35,
                "Беларусь",
            ),
            // === Казахстан ===
            DirectoryPlace(
                L10n(
                    "Алматы (ALA), Казахстан",
                    "Алматы (ALA), Казахстан",
                ),
                "https://alaport.com/",
                95,
                "Казахстан",
            ),
            DirectoryPlace(
                L10n(
                    "Астана — Нурсултан Назарбаев (NQZ), Казахстан",
                    "Астана — Нурсултан Назарбаев (NQZ), Казахстан",
                ),
                "https://www.nn-airport.kz/",
                90,
                "Казахстан",
            ),
            DirectoryPlace(
                L10n(
                    "Актау (SCO), Казахстан",
                    "Актау (SCO), Казахстан",
                ),
                "https://aktau-airport.kz/",
                75,
                "Казахстан",
            ),
            DirectoryPlace(
                L10n(
                    "Актобе (AKX), Казахстан",
                    "Актобе (AKX), Казахстан",
                ),
                "https://akx.kz/",
                60,
                "Казахстан",
            ),
            DirectoryPlace(
                L10n(
                    "Атырау (GUW), Казахстан",
                    "Атырау (GUW), Казахстан",
                ),
                "https://www.iaa.kz/",
                65,
                "Казахстан",
            ),
            DirectoryPlace(
                L10n(
                    "Шымкент (CIT), Казахстан",
                    "Шымкент (CIT), Казахстан",
                ),
                "https://airserver.kz/",
                70,
                "Казахстан",
            ),
            DirectoryPlace(
                L10n(
                    "Караганда (KGF), Казахстан",
                    "Караганда (KGF), Казахстан",
                ),
                "https://www.kgf.aero/",
                55,
                "Казахстан",
            ),
            // === Кыргызстан ===
            DirectoryPlace(
                L10n(
                    "Манас, Бишкек (FRU), Кыргызстан",
                    "Манас, Бишкек (FRU), Кыргызстан",
                ),
                "https://airport.kg/",
                90,
                "Кыргызстан",
            ),
            DirectoryPlace(
                L10n(
                    "Ош (OSS), Кыргызстан",
                    "Ош (OSS), Кыргызстан",
                ),
                "https://airport.kg/",
                70,
                "Кыргызстан",
            ),
            DirectoryPlace(
                L10n(
                    "Иссык-Куль / Тамчы (IKU), Кыргызстан",
                    "Иссык-Куль / Тамчы (IKU), Кыргызстан",
                ),
                "https://airport.kg/",
                45,
                "Кыргызстан",
            ),
            // === Молдова ===
            DirectoryPlace(
                L10n(
                    "Кишинёв (RMO), Молдова",
                    "Кишинёв (RMO), Молдова",
                ),
                "https://www.airport.md/",
                90,
                "Молдова",
            ),
            // === Таджикистан ===
            DirectoryPlace(
                L10n(
                    "Душанбе (DYU), Таджикистан",
                    "Душанбе (DYU), Таджикистан",
                ),
                "https://airport.tj/",
                85,
                "Таджикистан",
            ),
            DirectoryPlace(
                L10n(
                    "Худжанд (LBD), Таджикистан",
                    "Худжанд (LBD), Таджикистан",
                ),
                "https://airport.tj/",
                60,
                "Таджикистан",
            ),
            DirectoryPlace(
                L10n(
                    "Куляб (TJU), Таджикистан",
                    "Куляб (TJU), Таджикистан",
                ),
                "https://airport.tj/",
                40,
                "Таджикистан",
            ),
            // === Туркменистан ===
            DirectoryPlace(
                L10n(
                    "Ашхабад (ASB), Туркменистан",
                    "Ашхабад (ASB), Туркменистан",
                ),
                "https://ashgabatairport.gov.tm/",
                85,
                "Туркменистан",
            ),
            DirectoryPlace(
                L10n(
                    "Туркменбаши (KRW), Туркменистан",
                    "Туркменбаши (KRW), Туркменистан",
                ),
                "https://ashgabatairport.gov.tm/",
                55,
                "Туркменистан",
            ),
            DirectoryPlace(
                L10n(
                    "Туркменабад (CRZ), Туркменистан",
                    "Туркменабад (CRZ), Туркменистан",
                ),
                "https://ashgabatairport.gov.tm/",
                45,
                "Туркменистан",
            ),
            DirectoryPlace(
                L10n(
                    "Дашогуз (TAZ), Туркменистан",
                    "Дашогуз (TAZ), Туркменистан",
                ),
                "https://ashgabatairport.gov.tm/",
                40,
                "Туркменистан",
            ),
            DirectoryPlace(
                L10n(
                    "Мары (MYP), Туркменистан",
                    "Мары (MYP), Туркменистан",
                ),
                "https://ashgabatairport.gov.tm/",
                35,
                "Туркменистан",
            ),
            // === Узбекистан ===
            DirectoryPlace(
                L10n(
                    "Ташкент — Ислам Каримов (TAS), Узбекистан",
                    "Ташкент — Ислам Каримов (TAS), Узбекистан",
                ),
                "https://tashkent-airport.uz/",
                95,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Самарканд (SKD), Узбекистан",
                    "Самарканд (SKD), Узбекистан",
                ),
                "https://www.uzairports.com/",
                70,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Бухара (BHK), Узбекистан",
                    "Бухара (BHK), Узбекистан",
                ),
                "https://www.uzairports.com/",
                55,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Ургенч (UGC), Узбекистан",
                    "Ургенч (UGC), Узбекистан",
                ),
                "https://www.uzairports.com/",
                50,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Фергана (FEG), Узбекистан",
                    "Фергана (FEG), Узбекистан",
                ),
                "https://www.uzairports.com/",
                45,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Андижан (AZN), Узбекистан",
                    "Андижан (AZN), Узбекистан",
                ),
                "https://www.uzairports.com/",
                40,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Навои (NVI), Узбекистан",
                    "Навои (NVI), Узбекистан",
                ),
                "https://www.uzairports.com/",
                40,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Нукус (NCU), Узбекистан",
                    "Нукус (NCU), Узбекистан",
                ),
                "https://www.uzairports.com/",
                35,
                "Узбекистан",
            ),
            DirectoryPlace(
                L10n(
                    "Термез (TMJ), Узбекистан",
                    "Термез (TMJ), Узбекистан",
                ),
                "https://www.uzairports.com/",
                35,
                "Узбекистан",
            ),
        )
}
