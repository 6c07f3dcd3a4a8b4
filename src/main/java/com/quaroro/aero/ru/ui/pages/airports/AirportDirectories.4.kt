/*
 * Holds a fixed, bilingual table of countries, each paired with the web page that lists its
 * airports, inside a singleton object. Every entry carries a Russian name and an English name
 * wrapped in L10n, a page address, an integer rank and a null final argument. The list is private
 * and read-only (`listOf`), so its contents change only by editing the source; nothing at runtime
 * adds, removes or reorders entries.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

/**
 * As a Kotlin `object`, this is initialized once, on first access, so all DirectoryPlace entries
 * are built a single time. List order matches rank order, and ranks step down by exactly one, so
 * 100 − 5 + 1 = 96 entries, each with a unique rank. Inserting a country mid-list means
 * renumbering the ranks below it to keep them unique and in step with the order. Each address ends
 * in a lowercase, hyphenated country segment that need not match the English label: the Czechia
 * entry uses a different segment.
 */
object AirportDirectories {
    // Countries with their airport directory pages, ranked from 100 down to 5.
    private val world: List<DirectoryPlace> = listOf(
        DirectoryPlace(L10n("США", "United States"), "https://www.flightradar24.com/data/airports/united-states", 100, null),
        DirectoryPlace(L10n("Китай", "China"), "https://www.flightradar24.com/data/airports/china", 99, null),
        DirectoryPlace(L10n("Россия", "Russia"), "https://www.flightradar24.com/data/airports/russia", 98, null),
        DirectoryPlace(L10n("Бразилия", "Brazil"), "https://www.flightradar24.com/data/airports/brazil", 97, null),
        DirectoryPlace(L10n("Австралия", "Australia"), "https://www.flightradar24.com/data/airports/australia", 96, null),
        DirectoryPlace(L10n("Канада", "Canada"), "https://www.flightradar24.com/data/airports/canada", 95, null),
        DirectoryPlace(L10n("Германия", "Germany"), "https://www.flightradar24.com/data/airports/germany", 94, null),
        DirectoryPlace(L10n("Франция", "France"), "https://www.flightradar24.com/data/airports/france", 93, null),
        DirectoryPlace(L10n("Великобритания", "United Kingdom"), "https://www.flightradar24.com/data/airports/united-kingdom", 92, null),
        DirectoryPlace(L10n("Индия", "India"), "https://www.flightradar24.com/data/airports/india", 91, null),
        DirectoryPlace(L10n("Япония", "Japan"), "https://www.flightradar24.com/data/airports/japan", 90, null),
        DirectoryPlace(L10n("Италия", "Italy"), "https://www.flightradar24.com/data/airports/italy", 89, null),
        DirectoryPlace(L10n("Испания", "Spain"), "https://www.flightradar24.com/data/airports/spain", 88, null),
        DirectoryPlace(L10n("Турция", "Turkey"), "https://www.flightradar24.com/data/airports/turkey", 87, null),
        DirectoryPlace(L10n("Мексика", "Mexico"), "https://www.flightradar24.com/data/airports/mexico", 86, null),
        DirectoryPlace(L10n("Индонезия", "Indonesia"), "https://www.flightradar24.com/data/airports/indonesia", 85, null),
        DirectoryPlace(L10n("Южная Корея", "South Korea"), "https://www.flightradar24.com/data/airports/south-korea", 84, null),
        DirectoryPlace(L10n("ОАЭ", "United Arab Emirates"), "https://www.flightradar24.com/data/airports/united-arab-emirates", 83, null),
        DirectoryPlace(L10n("Таиланд", "Thailand"), "https://www.flightradar24.com/data/airports/thailand", 82, null),
        DirectoryPlace(L10n("Нидерланды", "Netherlands"), "https://www.flightradar24.com/data/airports/netherlands", 81, null),
        DirectoryPlace(L10n("Польша", "Poland"), "https://www.flightradar24.com/data/airports/poland", 80, null),
        DirectoryPlace(L10n("Саудовская Аравия", "Saudi Arabia"), "https://www.flightradar24.com/data/airports/saudi-arabia", 79, null),
        DirectoryPlace(L10n("Швейцария", "Switzerland"), "https://www.flightradar24.com/data/airports/switzerland", 78, null),
        DirectoryPlace(L10n("Швеция", "Sweden"), "https://www.flightradar24.com/data/airports/sweden", 77, null),
        DirectoryPlace(L10n("Бельгия", "Belgium"), "https://www.flightradar24.com/data/airports/belgium", 76, null),
        DirectoryPlace(L10n("Австрия", "Austria"), "https://www.flightradar24.com/data/airports/austria", 75, null),
        DirectoryPlace(L10n("Норвегия", "Norway"), "https://www.flightradar24.com/data/airports/norway", 74, null),
        DirectoryPlace(L10n("Греция", "Greece"), "https://www.flightradar24.com/data/airports/greece", 73, null),
        DirectoryPlace(L10n("Португалия", "Portugal"), "https://www.flightradar24.com/data/airports/portugal", 72, null),
        DirectoryPlace(L10n("Малайзия", "Malaysia"), "https://www.flightradar24.com/data/airports/malaysia", 71, null),
        DirectoryPlace(L10n("Сингапур", "Singapore"), "https://www.flightradar24.com/data/airports/singapore", 70, null),
        DirectoryPlace(L10n("Вьетнам", "Vietnam"), "https://www.flightradar24.com/data/airports/vietnam", 69, null),
        DirectoryPlace(L10n("Филиппины", "Philippines"), "https://www.flightradar24.com/data/airports/philippines", 68, null),
        DirectoryPlace(L10n("Аргентина", "Argentina"), "https://www.flightradar24.com/data/airports/argentina", 67, null),
        DirectoryPlace(L10n("ЮАР", "South Africa"), "https://www.flightradar24.com/data/airports/south-africa", 66, null),
        DirectoryPlace(L10n("Египет", "Egypt"), "https://www.flightradar24.com/data/airports/egypt", 65, null),
        DirectoryPlace(L10n("Казахстан", "Kazakhstan"), "https://www.flightradar24.com/data/airports/kazakhstan", 64, null),
        DirectoryPlace(L10n("Украина", "Ukraine"), "https://www.flightradar24.com/data/airports/ukraine", 63, null),
        DirectoryPlace(L10n("Чехия", "Czechia"), "https://www.flightradar24.com/data/airports/czech-republic", 62, null),
        DirectoryPlace(L10n("Румыния", "Romania"), "https://www.flightradar24.com/data/airports/romania", 61, null),
        DirectoryPlace(L10n("Венгрия", "Hungary"), "https://www.flightradar24.com/data/airports/hungary", 60, null),
        DirectoryPlace(L10n("Ирландия", "Ireland"), "https://www.flightradar24.com/data/airports/ireland", 59, null),
        DirectoryPlace(L10n("Дания", "Denmark"), "https://www.flightradar24.com/data/airports/denmark", 58, null),
        DirectoryPlace(L10n("Финляндия", "Finland"), "https://www.flightradar24.com/data/airports/finland", 57, null),
        DirectoryPlace(L10n("Израиль", "Israel"), "https://www.flightradar24.com/data/airports/israel", 56, null),
        DirectoryPlace(L10n("Новая Зеландия", "New Zealand"), "https://www.flightradar24.com/data/airports/new-zealand", 55, null),
        DirectoryPlace(L10n("Колумбия", "Colombia"), "https://www.flightradar24.com/data/airports/colombia", 54, null),
        DirectoryPlace(L10n("Чили", "Chile"), "https://www.flightradar24.com/data/airports/chile", 53, null),
        DirectoryPlace(L10n("Перу", "Peru"), "https://www.flightradar24.com/data/airports/peru", 52, null),
        DirectoryPlace(L10n("Марокко", "Morocco"), "https://www.flightradar24.com/data/airports/morocco", 51, null),
        DirectoryPlace(L10n("Узбекистан", "Uzbekistan"), "https://www.flightradar24.com/data/airports/uzbekistan", 50, null),
        DirectoryPlace(L10n("Беларусь", "Belarus"), "https://www.flightradar24.com/data/airports/belarus", 49, null),
        DirectoryPlace(L10n("Азербайджан", "Azerbaijan"), "https://www.flightradar24.com/data/airports/azerbaijan", 48, null),
        DirectoryPlace(L10n("Армения", "Armenia"), "https://www.flightradar24.com/data/airports/armenia", 47, null),
        DirectoryPlace(L10n("Грузия", "Georgia"), "https://www.flightradar24.com/data/airports/georgia", 46, null),
        DirectoryPlace(L10n("Кыргызстан", "Kyrgyzstan"), "https://www.flightradar24.com/data/airports/kyrgyzstan", 45, null),
        DirectoryPlace(L10n("Молдова", "Moldova"), "https://www.flightradar24.com/data/airports/moldova", 44, null),
        DirectoryPlace(L10n("Таджикистан", "Tajikistan"), "https://www.flightradar24.com/data/airports/tajikistan", 43, null),
        DirectoryPlace(L10n("Туркменистан", "Turkmenistan"), "https://www.flightradar24.com/data/airports/turkmenistan", 42, null),
        DirectoryPlace(L10n("Катар", "Qatar"), "https://www.flightradar24.com/data/airports/qatar", 41, null),
        DirectoryPlace(L10n("Иран", "Iran"), "https://www.flightradar24.com/data/airports/iran", 40, null),
        DirectoryPlace(L10n("Пакистан", "Pakistan"), "https://www.flightradar24.com/data/airports/pakistan", 39, null),
        DirectoryPlace(L10n("Бангладеш", "Bangladesh"), "https://www.flightradar24.com/data/airports/bangladesh", 38, null),
        DirectoryPlace(L10n("Ирак", "Iraq"), "https://www.flightradar24.com/data/airports/iraq", 37, null),
        DirectoryPlace(L10n("Алжир", "Algeria"), "https://www.flightradar24.com/data/airports/algeria", 36, null),
        DirectoryPlace(L10n("Нигерия", "Nigeria"), "https://www.flightradar24.com/data/airports/nigeria", 35, null),
        DirectoryPlace(L10n("Кения", "Kenya"), "https://www.flightradar24.com/data/airports/kenya", 34, null),
        DirectoryPlace(L10n("Эфиопия", "Ethiopia"), "https://www.flightradar24.com/data/airports/ethiopia", 33, null),
        DirectoryPlace(L10n("Тунис", "Tunisia"), "https://www.flightradar24.com/data/airports/tunisia", 32, null),
        DirectoryPlace(L10n("Хорватия", "Croatia"), "https://www.flightradar24.com/data/airports/croatia", 31, null),
        DirectoryPlace(L10n("Сербия", "Serbia"), "https://www.flightradar24.com/data/airports/serbia", 30, null),
        DirectoryPlace(L10n("Болгария", "Bulgaria"), "https://www.flightradar24.com/data/airports/bulgaria", 29, null),
        DirectoryPlace(L10n("Словакия", "Slovakia"), "https://www.flightradar24.com/data/airports/slovakia", 28, null),
        DirectoryPlace(L10n("Словения", "Slovenia"), "https://www.flightradar24.com/data/airports/slovenia", 27, null),
        DirectoryPlace(L10n("Литва", "Lithuania"), "https://www.flightradar24.com/data/airports/lithuania", 26, null),
        DirectoryPlace(L10n("Латвия", "Latvia"), "https://www.flightradar24.com/data/airports/latvia", 25, null),
        DirectoryPlace(L10n("Эстония", "Estonia"), "https://www.flightradar24.com/data/airports/estonia", 24, null),
        DirectoryPlace(L10n("Исландия", "Iceland"), "https://www.flightradar24.com/data/airports/iceland", 23, null),
        DirectoryPlace(L10n("Куба", "Cuba"), "https://www.flightradar24.com/data/airports/cuba", 22, null),
        DirectoryPlace(L10n("Доминиканская Республика", "Dominican Republic"), "https://www.flightradar24.com/data/airports/dominican-republic", 21, null),
        DirectoryPlace(L10n("Панама", "Panama"), "https://www.flightradar24.com/data/airports/panama", 20, null),
        DirectoryPlace(L10n("Коста-Рика", "Costa Rica"), "https://www.flightradar24.com/data/airports/costa-rica", 19, null),
        DirectoryPlace(L10n("Эквадор", "Ecuador"), "https://www.flightradar24.com/data/airports/ecuador", 18, null),
        DirectoryPlace(L10n("Уругвай", "Uruguay"), "https://www.flightradar24.com/data/airports/uruguay", 17, null),
        DirectoryPlace(L10n("Парагвай", "Paraguay"), "https://www.flightradar24.com/data/airports/paraguay", 16, null),
        DirectoryPlace(L10n("Боливия", "Bolivia"), "https://www.flightradar24.com/data/airports/bolivia", 15, null),
        DirectoryPlace(L10n("Венесуэла", "Venezuela"), "https://www.flightradar24.com/data/airports/venezuela", 14, null),
        DirectoryPlace(L10n("Шри-Ланка", "Sri Lanka"), "https://www.flightradar24.com/data/airports/sri-lanka", 13, null),
        DirectoryPlace(L10n("Мальдивы", "Maldives"), "https://www.flightradar24.com/data/airports/maldives", 12, null),
        DirectoryPlace(L10n("Непал", "Nepal"), "https://www.flightradar24.com/data/airports/nepal", 11, null),
        DirectoryPlace(L10n("Монголия", "Mongolia"), "https://www.flightradar24.com/data/airports/mongolia", 10, null),
        DirectoryPlace(L10n("Камбоджа", "Cambodia"), "https://www.flightradar24.com/data/airports/cambodia", 9, null),
        DirectoryPlace(L10n("Лаос", "Laos"), "https://www.flightradar24.com/data/airports/laos", 8, null),
        DirectoryPlace(L10n("Мьянма", "Myanmar"), "https://www.flightradar24.com/data/airports/myanmar", 7, null),
        DirectoryPlace(L10n("Афганистан", "Afghanistan"), "https://www.flightradar24.com/data/airports/afghanistan", 6, null),
        DirectoryPlace(L10n("Антарктида", "Antarctica"), "https://www.flightradar24.com/data/airports/antarctica", 5, null)
    )
}
