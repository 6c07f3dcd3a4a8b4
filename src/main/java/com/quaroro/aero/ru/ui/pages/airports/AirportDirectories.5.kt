/*
 * Holds two fixed, read-only lists of carriers. Each entry is built from a two-language label, a
 * web address and an integer that is 0 in every entry. Both lists are private vals of a singleton
 * object, so each is built once when the object is first initialized and never changes after that.
 * Entries are plain constructor calls with literal arguments. No lookup, sorting or filtering
 * happens here, so each list keeps exactly the order in which its entries are written.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

/**
 * Kotlin runs a singleton's initialization under the JVM's class-initialization lock. Threads that
 * access the object for the first time at the same moment therefore see both lists fully built.
 */
object AirportDirectories {
    /**
     * Each L10n takes the Russian label first and the English one second. Web addresses are not
     * unique: a carrier's entry and a variant noted as operated by another carrier share one
     * address, and the helicopter variant shares its parent's address. Code that keys on the
     * address must allow duplicates. The first sixteen entries follow no alphabetical order. From
     * the seventeenth entry on, the Russian labels run alphabetically, so a new entry keeps that
     * order only if it goes in at its sorted place after the first sixteen.
     */
    private val airlines = listOf(
        DirectoryPlace(L10n("Аэрофлот", "Aeroflot"), "https://www.aeroflot.ru/ru-ru/", 0),
        DirectoryPlace(L10n("Россия", "Rossiya"), "https://www.rossiya-airlines.ru/", 0),
        DirectoryPlace(L10n("Победа", "Pobeda"), "https://www.flypobeda.ru/", 0),
        DirectoryPlace(L10n("S7 Airlines", "S7 Airlines"), "https://www.s7.ru/", 0),
        DirectoryPlace(L10n("Уральские авиалинии", "Ural Airlines"), "https://www.uralairlines.ru/", 0),
        DirectoryPlace(L10n("ЮТэйр", "Utair"), "https://www.utair.ru/", 0),
        DirectoryPlace(L10n("Азимут", "Azimuth"), "https://azimuth.ru/ru", 0),
        DirectoryPlace(L10n("Red Wings", "Red Wings"), "https://flyredwings.com/", 0),
        DirectoryPlace(L10n("Smartavia", "Smartavia"), "https://flysmartavia.com/", 0),
        DirectoryPlace(L10n("Nordwind", "Nordwind"), "https://nordwindairlines.ru/", 0),
        DirectoryPlace(L10n("Ямал", "Yamal"), "https://yamalaero.ru/", 0),
        DirectoryPlace(L10n("Якутия", "Yakutia"), "https://www.yakutia.aero/", 0),
        DirectoryPlace(L10n("Аврора", "Aurora"), "https://www.flyaurora.ru/", 0),
        DirectoryPlace(L10n("НордСтар", "NordStar"), "https://www.nordstar.ru/", 0),
        DirectoryPlace(L10n("ИрАэро", "IrAero"), "https://iraero.ru/", 0),
        DirectoryPlace(L10n("А247", "A247"), "https://a247.aero", 0),
        DirectoryPlace(L10n("Авиакомпания Северо-Запад", "North-West Airlines"), "https://severo-zapad.ru", 0),
        DirectoryPlace(L10n("Азур Эйр", "Azur Air"), "https://www.azurair.ru/ru/", 0),
        DirectoryPlace(L10n("Ай Флай (iFly)", "iFly"), "https://www.iflyltd.ru/ru/", 0),
        DirectoryPlace(L10n("АЛРОСА", "ALROSA"), "https://www.alrosa.aero/", 0),
        DirectoryPlace(L10n("Ангара", "Angara"), "https://angara.aero/", 0),
        DirectoryPlace(L10n("Арктика", "Arktika"), "https://arktika.aero", 0),
        DirectoryPlace(L10n("Аэросервис (Чита)", "Aeroservice (Chita)"), "https://aeroservice-chita.ru", 0),
        DirectoryPlace(L10n("Аэрофлот (рейс выполняет iFly)", "Aeroflot (flight operated by iFly)"), "https://www.aeroflot.ru/ru-ru/", 0),
        DirectoryPlace(L10n("Вологодское Авиационное Предприятие", "Vologda Air Enterprise"), "https://avia35.ru/", 0),
        DirectoryPlace(L10n("Газпром авиа", "Gazpromavia"), "https://gazprom-avia.ru/", 0),
        DirectoryPlace(L10n("Ижавиа", "Izhavia"), "https://izhavia.su/", 0),
        DirectoryPlace(L10n("Икар", "Ikar"), "https://www.ikar-airlines.ru/", 0),
        DirectoryPlace(L10n("Камчатское авиапредприятие", "Kamchatka Air Enterprise"), "https://kamavia.ru", 0),
        DirectoryPlace(L10n("Комиавиатранс", "Komiaviatrans"), "https://www.komiaviatrans.ru/", 0),
        DirectoryPlace(L10n("Космос", "Kosmos"), "https://kosmos.ru", 0),
        DirectoryPlace(L10n("Костромское авиапредприятие", "Kostroma Air Enterprise"), "https://kostromaavia.ru/", 0),
        DirectoryPlace(L10n("КрасАвиа", "KrasAvia"), "https://www.krasavia.ru/", 0),
        DirectoryPlace(L10n("Нарьян-Марский объединенный авиаотряд", "Naryan-Mar United Aviation Squadron"), "https://avianao.ru/", 0),
        DirectoryPlace(L10n("Нижневартовскавиа", "Nizhnevartovskavia"), "https://nvavia.ru", 0),
        DirectoryPlace(L10n("Полярные авиалинии", "Polar Airlines"), "https://polar-air.ru", 0),
        DirectoryPlace(L10n("Руслайн", "RusLine"), "https://www.rusline.aero/", 0),
        DirectoryPlace(L10n("Северсталь", "Severstal"), "https://severstal-avia.ru/", 0),
        DirectoryPlace(L10n("СиЛА (Сибирская Легкая Авиация)", "SiLA (Siberian Light Aviation)"), "https://silaavia.ru/", 0),
        DirectoryPlace(L10n("Тайга", "Taiga"), "https://www.taiga.aero/", 0),
        DirectoryPlace(L10n("Тува Авиа", "Tuva Avia"), "https://tuva-avia.ru", 0),
        DirectoryPlace(L10n("Тулпар Эйр", "Tulpar Air"), "https://tulpar-air.ru", 0),
        DirectoryPlace(L10n("Турухан", "Turukhan"), "https://turuhan.aero/", 0),
        DirectoryPlace(L10n("Хабаровские авиалинии", "Khabarovsk Airlines"), "https://www.habarovskie-avialinii.ru/", 0),
        DirectoryPlace(L10n("Чукотавиа", "Chukotavia"), "https://chukotavia.ru/", 0),
        DirectoryPlace(L10n("ЮВТ-Аэро", "UVT Aero"), "https://uvt-aero.ru/", 0),
        DirectoryPlace(L10n("Ямал (вертолеты)", "Yamal (helicopters)"), "https://yamalaero.ru/", 0),
    )

    /**
     * This list has the same entry shape as the one above, and the Russian label again comes
     * first. Here many Russian labels give a Latin-script brand followed by a Cyrillic form in
     * parentheses, while the English label keeps only the brand. Where no parenthesized form is
     * added, the two labels are identical strings. The entries are not alphabetized by either
     * label. Two brands that share a prefix each keep their own address.
     */
    private val airlinesCis = listOf(
        DirectoryPlace(L10n("AZAL (Азербайджанские авиалинии)", "AZAL (Azerbaijan Airlines)"), "https://www.azal.az/ru/", 0),
        DirectoryPlace(L10n("Buta Airways", "Buta Airways"), "https://www.buta-airways.az/ru", 0),
        DirectoryPlace(L10n("FlyOne Armenia", "FlyOne Armenia"), "https://flyone.am/ru/", 0),
        DirectoryPlace(L10n("Armenia Airways", "Armenia Airways"), "https://armeniaairways.am/", 0),
        DirectoryPlace(L10n("Shirak Avia", "Shirak Avia"), "https://shirakavia.am/", 0),
        DirectoryPlace(L10n("Belavia (Белавиа)", "Belavia"), "https://belavia.by/", 0),
        DirectoryPlace(L10n("Gomelavia (Гомельавиа)", "Gomelavia"), "https://gomelavia.by/", 0),
        DirectoryPlace(L10n("Air Astana (Эйр Астана)", "Air Astana"), "https://airastana.com/ru-ru/", 0),
        DirectoryPlace(L10n("SCAT (СКАТ)", "SCAT"), "https://www.scat.kz/ru/", 0),
        DirectoryPlace(L10n("FlyArystan (Флай Арыстан)", "FlyArystan"), "https://flyarystan.com/ru", 0),
        DirectoryPlace(L10n("Qazaq Air (Казах Эйр)", "Qazaq Air"), "https://qazaqair.com/", 0),
        DirectoryPlace(L10n("Avia Traffic Company", "Avia Traffic Company"), "https://aviatc.com/", 0),
        DirectoryPlace(L10n("Air Kyrgyzstan", "Air Kyrgyzstan"), "https://airkyrgyzstan.kg/", 0),
        DirectoryPlace(L10n("FlyOne", "FlyOne"), "https://flyone.eu/ru/", 0),
        DirectoryPlace(L10n("Air Moldova", "Air Moldova"), "https://airmoldova.md/", 0),
        DirectoryPlace(L10n("Tajik Air (Таджик Эйр)", "Tajik Air"), "https://www.tajik-air.ru/", 0),
        DirectoryPlace(L10n("Somon Air (Сомон Эйр)", "Somon Air"), "https://somonair.com/ru/", 0),
        DirectoryPlace(L10n("Turkmenistan Airlines", "Turkmenistan Airlines"), "https://turkmenistanairlines.com/", 0),
        DirectoryPlace(L10n("Uzbekistan Airways", "Uzbekistan Airways"), "https://uzbekistanairways.uz/ru", 0),
        DirectoryPlace(L10n("Silk Avia (Силк Авиа)", "Silk Avia"), "https://silkavia.uz/", 0),
    )
}
