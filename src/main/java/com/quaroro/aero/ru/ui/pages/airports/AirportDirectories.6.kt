/*
 * Keeps a fixed directory of airlines, each built as a DirectoryPlace from an L10n name pair, a
 * home-page URL and an integer that is 0 for every entry. The whole list is declared as one
 * literal, so its contents and order are set at compile time and never change while the program
 * runs. Entries are grouped by region only through the Russian heading comments between them;
 * nothing in the data itself records the region.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

/**
 * As a Kotlin object this is a single shared instance, and its property initializer runs once,
 * when the object is first accessed. Every reader therefore sees the same list, and the entries
 * are not rebuilt on later calls.
 */
object AirportDirectories {

    /**
     * listOf keeps the order the entries are written in, so anything that walks this list gets the
     * regions, and the airlines within each region, in exactly this source order. Moving an entry
     * changes where it appears. Adding one means placing it under the right heading comment.
     * Nothing checks for repeats, so an airline written twice would appear twice. Most entries
     * pass the same Latin-script text as both L10n arguments. Only the Russia and CIS block
     * differs: there the first argument holds the Cyrillic name, sometimes with a Latin name
     * beside it in parentheses, and the second holds a Latin-script spelling. URLs are stored
     * exactly as written. Some are bare domains, while others end in a slash or a language path,
     * for example the Aeroflot entry ends in /ru-ru/.
     */
    private val airlinesWorld: List<DirectoryPlace> = listOf(
        // Лоукостеры Европы
        DirectoryPlace(L10n("Ryanair", "Ryanair"), "https://www.ryanair.com", 0),
        DirectoryPlace(L10n("easyJet", "easyJet"), "https://www.easyjet.com", 0),
        DirectoryPlace(L10n("Wizz Air", "Wizz Air"), "https://wizzair.com", 0),
        // Европейские гиганты
        DirectoryPlace(L10n("Lufthansa", "Lufthansa"), "https://www.lufthansa.com", 0),
        DirectoryPlace(L10n("Air France", "Air France"), "https://www.airfrance.com", 0),
        DirectoryPlace(L10n("KLM", "KLM"), "https://www.klm.com", 0),
        DirectoryPlace(L10n("British Airways", "British Airways"), "https://www.britishairways.com", 0),
        DirectoryPlace(L10n("Turkish Airlines", "Turkish Airlines"), "https://www.turkishairlines.com", 0),
        DirectoryPlace(L10n("Iberia", "Iberia"), "https://www.iberia.com", 0),
        DirectoryPlace(L10n("Swiss International Air Lines", "Swiss International Air Lines"), "https://www.swiss.com", 0),
        DirectoryPlace(L10n("Austrian Airlines", "Austrian Airlines"), "https://www.austrian.com", 0),
        DirectoryPlace(L10n("SAS (Scandinavian Airlines)", "SAS (Scandinavian Airlines)"), "https://www.flysas.com", 0),
        DirectoryPlace(L10n("Finnair", "Finnair"), "https://www.finnair.com", 0),
        DirectoryPlace(L10n("TAP Air Portugal", "TAP Air Portugal"), "https://www.flytap.com", 0),
        DirectoryPlace(L10n("LOT Polish Airlines", "LOT Polish Airlines"), "https://www.lot.com", 0),
        DirectoryPlace(L10n("Aer Lingus", "Aer Lingus"), "https://www.aerlingus.com", 0),
        DirectoryPlace(L10n("Aegean Airlines", "Aegean Airlines"), "https://en.aegeanair.com", 0),
        DirectoryPlace(L10n("ITA Airways", "ITA Airways"), "https://www.ita-airways.com", 0),
        DirectoryPlace(L10n("Norwegian Air Shuttle", "Norwegian Air Shuttle"), "https://www.norwegian.com", 0),
        DirectoryPlace(L10n("airBaltic", "airBaltic"), "https://www.airbaltic.com", 0),
        DirectoryPlace(L10n("Brussels Airlines", "Brussels Airlines"), "https://www.brusselsairlines.com", 0),
        DirectoryPlace(L10n("Pegasus Airlines", "Pegasus Airlines"), "https://www.flypgs.com", 0),
        DirectoryPlace(L10n("Smartwings", "Smartwings"), "https://www.smartwings.com", 0),
        // Европа (продолжение)
        DirectoryPlace(L10n("Vueling", "Vueling"), "https://www.vueling.com", 0),
        DirectoryPlace(L10n("Volotea", "Volotea"), "https://www.volotea.com", 0),
        DirectoryPlace(L10n("TUI fly", "TUI fly"), "https://www.tuifly.com", 0),
        DirectoryPlace(L10n("Condor", "Condor"), "https://www.condor.com", 0),
        DirectoryPlace(L10n("Eurowings", "Eurowings"), "https://www.eurowings.com", 0),
        DirectoryPlace(L10n("Air Serbia", "Air Serbia"), "https://www.airserbia.com", 0),
        DirectoryPlace(L10n("Croatia Airlines", "Croatia Airlines"), "https://www.croatiaairlines.com", 0),
        DirectoryPlace(L10n("TAROM", "TAROM"), "https://www.tarom.ro", 0),
        DirectoryPlace(L10n("Bulgaria Air", "Bulgaria Air"), "https://www.air.bg", 0),
        // Ближний Восток
        DirectoryPlace(L10n("Emirates", "Emirates"), "https://www.emirates.com", 0),
        DirectoryPlace(L10n("Qatar Airways", "Qatar Airways"), "https://www.qatarairways.com", 0),
        DirectoryPlace(L10n("Etihad Airways", "Etihad Airways"), "https://www.etihad.com", 0),
        DirectoryPlace(L10n("Saudia", "Saudia"), "https://www.saudia.com", 0),
        DirectoryPlace(L10n("flydubai", "flydubai"), "https://www.flydubai.com", 0),
        DirectoryPlace(L10n("Air Arabia", "Air Arabia"), "https://www.airarabia.com", 0),
        DirectoryPlace(L10n("flynas", "flynas"), "https://www.flynas.com", 0),
        DirectoryPlace(L10n("Royal Jordanian", "Royal Jordanian"), "https://www.rj.com", 0),
        DirectoryPlace(L10n("Gulf Air", "Gulf Air"), "https://www.gulfair.com", 0),
        DirectoryPlace(L10n("Kuwait Airways", "Kuwait Airways"), "https://www.kuwaitairways.com", 0),
        DirectoryPlace(L10n("Oman Air", "Oman Air"), "https://www.omanair.com", 0),
        DirectoryPlace(L10n("Middle East Airlines (MEA)", "Middle East Airlines (MEA)"), "https://www.mea.com.lb", 0),
        DirectoryPlace(L10n("Jazeera Airways", "Jazeera Airways"), "https://www.jazeeraairways.com", 0),
        DirectoryPlace(L10n("SalamAir", "SalamAir"), "https://www.salamair.com", 0),
        // Азия
        DirectoryPlace(L10n("Singapore Airlines", "Singapore Airlines"), "https://www.singaporeair.com", 0),
        DirectoryPlace(L10n("Cathay Pacific", "Cathay Pacific"), "https://www.cathaypacific.com", 0),
        DirectoryPlace(L10n("ANA (All Nippon Airways)", "ANA (All Nippon Airways)"), "https://www.ana.co.jp", 0),
        DirectoryPlace(L10n("Japan Airlines (JAL)", "Japan Airlines (JAL)"), "https://www.jal.co.jp", 0),
        DirectoryPlace(L10n("Korean Air", "Korean Air"), "https://www.koreanair.com", 0),
        DirectoryPlace(L10n("Asiana Airlines", "Asiana Airlines"), "https://flyasiana.com", 0),
        DirectoryPlace(L10n("Air China", "Air China"), "https://www.airchina.com", 0),
        DirectoryPlace(L10n("China Southern Airlines", "China Southern Airlines"), "https://www.csair.com", 0),
        DirectoryPlace(L10n("China Eastern Airlines", "China Eastern Airlines"), "https://www.ceair.com", 0),
        DirectoryPlace(L10n("Hainan Airlines", "Hainan Airlines"), "https://www.hainanairlines.com", 0),
        DirectoryPlace(L10n("IndiGo", "IndiGo"), "https://www.goindigo.in", 0),
        DirectoryPlace(L10n("Air India", "Air India"), "https://www.airindia.com", 0),
        DirectoryPlace(L10n("Thai Airways", "Thai Airways"), "https://www.thaiairways.com", 0),
        DirectoryPlace(L10n("Malaysia Airlines", "Malaysia Airlines"), "https://www.malaysiaairlines.com", 0),
        DirectoryPlace(L10n("Garuda Indonesia", "Garuda Indonesia"), "https://www.garuda-indonesia.com", 0),
        DirectoryPlace(L10n("Vietnam Airlines", "Vietnam Airlines"), "https://www.vietnamairlines.com", 0),
        DirectoryPlace(L10n("VietJet Air", "VietJet Air"), "https://www.vietjetair.com", 0),
        DirectoryPlace(L10n("Philippine Airlines", "Philippine Airlines"), "https://www.philippineairlines.com", 0),
        DirectoryPlace(L10n("Cebu Pacific", "Cebu Pacific"), "https://www.cebupacificair.com", 0),
        DirectoryPlace(L10n("EVA Air", "EVA Air"), "https://www.evaair.com", 0),
        DirectoryPlace(L10n("China Airlines", "China Airlines"), "https://www.china-airlines.com", 0),
        DirectoryPlace(L10n("AirAsia", "AirAsia"), "https://www.airasia.com", 0),
        DirectoryPlace(L10n("Lion Air", "Lion Air"), "https://www.lionair.co.id", 0),
        DirectoryPlace(L10n("Scoot", "Scoot"), "https://www.flyscoot.com", 0),
        // Азия (выборочно)
        DirectoryPlace(L10n("MIAT Mongolian Airlines", "MIAT Mongolian Airlines"), "https://www.miat.com", 0),
        DirectoryPlace(L10n("Pakistan International Airlines (PIA)", "Pakistan International Airlines (PIA)"), "https://www.piac.com.pk", 0),
        DirectoryPlace(L10n("SriLankan Airlines", "SriLankan Airlines"), "https://www.srilankan.com", 0),
        DirectoryPlace(L10n("Bamboo Airways", "Bamboo Airways"), "https://www.bambooairways.com", 0),
        DirectoryPlace(L10n("Peach Aviation", "Peach Aviation"), "https://www.flypeach.com", 0),
        DirectoryPlace(L10n("Zipair", "Zipair"), "https://www.zipair.net", 0),
        // Африка
        DirectoryPlace(L10n("Ethiopian Airlines", "Ethiopian Airlines"), "https://www.ethiopianairlines.com", 0),
        DirectoryPlace(L10n("EgyptAir", "EgyptAir"), "https://www.egyptair.com", 0),
        DirectoryPlace(L10n("Royal Air Maroc", "Royal Air Maroc"), "https://www.royalairmaroc.com", 0),
        DirectoryPlace(L10n("Kenya Airways", "Kenya Airways"), "https://www.kenya-airways.com", 0),
        DirectoryPlace(L10n("South African Airways", "South African Airways"), "https://www.flysaa.com", 0),
        DirectoryPlace(L10n("RwandAir", "RwandAir"), "https://www.rwandair.com", 0),
        // Африка (выборочно)
        DirectoryPlace(L10n("Tunisair", "Tunisair"), "https://www.tunisair.com", 0),
        DirectoryPlace(L10n("Air Senegal", "Air Senegal"), "https://www.flyairsenegal.com", 0),
        DirectoryPlace(L10n("Airlink", "Airlink"), "https://www.flyairlink.com", 0),
        DirectoryPlace(L10n("Air Algérie", "Air Algérie"), "https://www.airalgerie.dz", 0),
        DirectoryPlace(L10n("TAAG Angola Airlines", "TAAG Angola Airlines"), "https://www.flytaag.com", 0),
        DirectoryPlace(L10n("Air Mauritius", "Air Mauritius"), "https://www.airmauritius.com", 0),
        DirectoryPlace(L10n("Air Peace", "Air Peace"), "https://www.flyairpeace.com", 0),
        DirectoryPlace(L10n("Jambojet", "Jambojet"), "https://www.jambojet.com", 0),
        DirectoryPlace(L10n("Air Côte d'Ivoire", "Air Côte d'Ivoire"), "https://www.aircotedivoire.com", 0),
        // Американские гиганты (США/Канада)
        DirectoryPlace(L10n("American Airlines", "American Airlines"), "https://www.aa.com", 0),
        DirectoryPlace(L10n("Delta Air Lines", "Delta Air Lines"), "https://www.delta.com", 0),
        DirectoryPlace(L10n("United Airlines", "United Airlines"), "https://www.united.com", 0),
        DirectoryPlace(L10n("Southwest Airlines", "Southwest Airlines"), "https://www.southwest.com", 0),
        DirectoryPlace(L10n("Air Canada", "Air Canada"), "https://www.aircanada.com", 0),
        DirectoryPlace(L10n("Alaska Airlines", "Alaska Airlines"), "https://www.alaskaair.com", 0),
        DirectoryPlace(L10n("JetBlue", "JetBlue"), "https://www.jetblue.com", 0),
        DirectoryPlace(L10n("Aeroméxico", "Aeroméxico"), "https://www.aeromexico.com", 0),
        // Северная Америка (продолжение)
        DirectoryPlace(L10n("WestJet", "WestJet"), "https://www.westjet.com", 0),
        DirectoryPlace(L10n("Spirit Airlines", "Spirit Airlines"), "https://www.spirit.com", 0),
        DirectoryPlace(L10n("Frontier Airlines", "Frontier Airlines"), "https://www.flyfrontier.com", 0),
        DirectoryPlace(L10n("Sun Country Airlines", "Sun Country Airlines"), "https://www.suncountry.com", 0),
        DirectoryPlace(L10n("Volaris", "Volaris"), "https://www.volaris.com", 0),
        DirectoryPlace(L10n("VivaAerobus", "VivaAerobus"), "https://www.vivaaerobus.com", 0),
        DirectoryPlace(L10n("Porter Airlines", "Porter Airlines"), "https://www.flyporter.com", 0),
        DirectoryPlace(L10n("Air Transat", "Air Transat"), "https://www.airtransat.com", 0),
        DirectoryPlace(L10n("Hawaiian Airlines", "Hawaiian Airlines"), "https://www.hawaiianairlines.com", 0),
        DirectoryPlace(L10n("Allegiant Air", "Allegiant Air"), "https://www.allegiantair.com", 0),
        DirectoryPlace(L10n("Breeze Airways", "Breeze Airways"), "https://www.flybreeze.com", 0),
        // Южная Америка
        DirectoryPlace(L10n("LATAM Airlines", "LATAM Airlines"), "https://www.latam.com", 0),
        DirectoryPlace(L10n("Avianca", "Avianca"), "https://www.avianca.com", 0),
        DirectoryPlace(L10n("GOL Linhas Aéreas", "GOL Linhas Aéreas"), "https://www.voegol.com.br", 0),
        DirectoryPlace(L10n("Azul Brazilian Airlines", "Azul Brazilian Airlines"), "https://www.voeazul.com.br", 0),
        DirectoryPlace(L10n("Aerolíneas Argentinas", "Aerolíneas Argentinas"), "https://www.aerolineas.com.ar", 0),
        DirectoryPlace(L10n("Copa Airlines", "Copa Airlines"), "https://www.copaair.com", 0),
        DirectoryPlace(L10n("SKY Airline", "SKY Airline"), "https://www.skyairline.com", 0),
        DirectoryPlace(L10n("JetSmart", "JetSmart"), "https://www.jetsmart.com", 0),
        // Южная Америка (выборочно)
        DirectoryPlace(L10n("Conviasa", "Conviasa"), "https://www.conviasa.aero", 0),
        DirectoryPlace(L10n("Boliviana de Aviación (BoA)", "Boliviana de Aviación (BoA)"), "https://www.boa.bo", 0),
        DirectoryPlace(L10n("Wingo", "Wingo"), "https://www.flywingo.com", 0),
        // Океания
        DirectoryPlace(L10n("Qantas", "Qantas"), "https://www.qantas.com", 0),
        DirectoryPlace(L10n("Air New Zealand", "Air New Zealand"), "https://www.airnewzealand.com", 0),
        DirectoryPlace(L10n("Virgin Australia", "Virgin Australia"), "https://www.virginaustralia.com", 0),
        // Океания (продолжение)
        DirectoryPlace(L10n("Jetstar", "Jetstar"), "https://www.jetstar.com", 0),
        DirectoryPlace(L10n("Fiji Airways", "Fiji Airways"), "https://www.fijiairways.com", 0),
        DirectoryPlace(L10n("Air Tahiti Nui", "Air Tahiti Nui"), "https://www.airtahitinui.com", 0),
        DirectoryPlace(L10n("Air Vanuatu", "Air Vanuatu"), "https://www.airvanuatu.com", 0),
        DirectoryPlace(L10n("Air Caledonie", "Air Caledonie"), "https://www.aircaledonie.com", 0),
        DirectoryPlace(L10n("Rex Airlines", "Rex Airlines"), "https://www.rex.com.au", 0),
        // Россия и СНГ
        DirectoryPlace(L10n("Аэрофлот", "Aeroflot"), "https://www.aeroflot.ru/ru-ru/", 0),
        DirectoryPlace(L10n("S7 Airlines", "S7 Airlines"), "https://www.s7.ru/", 0),
        DirectoryPlace(L10n("Победа", "Pobeda"), "https://www.flypobeda.ru/", 0),
        DirectoryPlace(L10n("Уральские авиалинии", "Ural Airlines"), "https://www.uralairlines.ru/", 0),
        DirectoryPlace(L10n("Россия", "Rossiya"), "https://www.rossiya-airlines.ru/", 0),
        DirectoryPlace(L10n("НордСтар", "NordStar"), "https://www.nordstar.ru/", 0),
        DirectoryPlace(L10n("Smartavia", "Smartavia"), "https://flysmartavia.com/", 0),
        DirectoryPlace(L10n("Red Wings", "Red Wings"), "https://flyredwings.com/", 0),
        DirectoryPlace(L10n("ЮТэйр", "Utair"), "https://www.utair.ru/", 0),
        DirectoryPlace(L10n("Азимут", "Azimuth"), "https://azimuth.ru/ru", 0),
        DirectoryPlace(L10n("Ижавиа", "Izhavia"), "https://izhavia.su/", 0),
        DirectoryPlace(L10n("Якутия", "Yakutia"), "https://www.yakutia.aero/", 0),
        DirectoryPlace(L10n("Ямал", "Yamal"), "https://yamalaero.ru/", 0),
        DirectoryPlace(L10n("Ангара", "Angara"), "https://angara.aero/", 0),
        DirectoryPlace(L10n("ИрАэро", "IrAero"), "https://iraero.ru/", 0),
        DirectoryPlace(L10n("Руслайн", "RusLine"), "https://www.rusline.aero/", 0),
        DirectoryPlace(L10n("Belavia (Белавиа)", "Belavia"), "https://belavia.by/", 0),
        // Россия и СНГ (продолжение)
        DirectoryPlace(L10n("Air Astana (Эйр Астана)", "Air Astana"), "https://airastana.com/ru-ru/", 0),
        DirectoryPlace(L10n("Uzbekistan Airways", "Uzbekistan Airways"), "https://uzbekistanairways.uz/ru", 0)
    )

}
