/*
 * Holds the fixed two-language text for the airport directory screen, each value an L10n pairing a
 * Russian string with an English one. It covers the section headings, the title and subtitle of
 * each directory or service card, and the outbound link for the lounge, transfer and parking
 * cards. Every value is a private val built once, when the object is first accessed, and never
 * reassigned, so there is no shared mutable state and no call order to keep.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

// Localized titles, subtitles and link pairs for the airport directory sections.
object AirportDirectories {

    /**
     * Each card is described by a title val followed by its subtitle val; keep that pairing when
     * adding a card so the two languages stay together in one L10n.
     */
    private val russiaTitle = L10n(ru = "Аэропорты России", en = "Online airport board")

    private val russiaSubtitle = L10n(
        ru = "Расписание рейсов, справочные телефоны и контактная информация",
        en = "Flight schedules, information phones and contact details",
    )

    /**
     * The Russian and English texts of a pair are not always literal translations of each other,
     * so edit each language on its own terms.
     */
    private val cisTitle = L10n(ru = "Аэропорты СНГ", en = "Flight Tracker — Live")

    private val cisSubtitle = L10n(
        ru = "Расписание рейсов, официальные сайты, онлайн-табло, контактная информация",
        en = "Enter a flight number for the live map and history on Flightradar24",
    )

    private val worldTitle = L10n(ru = "Все страны", en = "Airports – Information & Schedules")

    private val worldSubtitle = L10n(
        ru = "Расписание рейсов, фото, отзывы, радар, онлайн-табло, контактная информация",
        en = "Flight schedules, photos, reviews, radar, online board and contact details",
    )

    private val radarTitle = L10n(ru = "Виртуальный радар", en = "Virtual Radar")

    private val radarSubtitle = L10n(
        ru = "Выберите страну или регион — откроется живая карта Flightradar24 с центром на этой территории",
        en = "Select a country or region to open the live Flightradar24 map centered on that area",
    )

    private val loungeTitle = L10n(ru = "Доступ в бизнес\u2011залы", en = "Business lounges")

    private val loungeSubtitle = L10n(
        ru = "Сервис онлайн-бронирования VIP-услуг и бизнес-залов в аэропортах",
        en = "Online booking of VIP services and airport business lounges",
    )

    /**
     * Links are localized like text: the ru and en values here lead to different destinations, so
     * the link a user gets depends on which language is chosen.
     */
    private val loungeLink = L10n(
        ru = "https://vip-zal.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
        en = "https://join.prioritypass.com/en-GB/yourpasstolounge/YOUR_AFFILIATE_ID/GBP",
    )

    private val transferTitle = L10n(ru = "Трансфер", en = "Transfer")

    private val transferSubtitle = L10n(
        ru = "Заказать такси до аэропорта и обратно через бронирование трансферов",
        en = "Book a taxi to the airport and back via transfer booking",
    )

    /**
     * The transfer card likewise carries a separate link for each language.
     */
    private val transferLink = L10n(
        ru = "https://kiwitaxi.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
        en = "https://gettransfer.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
    )

    private val parkingTitle = L10n(ru = "Парковки", en = "Parking")

    private val parkingSubtitle = L10n(
        ru = "Сеть удобных парковок Шереметьево, Домодедово, Внуково",
        en = "A network of convenient parking at Sheremetyevo, Domodedovo and Vnukovo",
    )

    /**
     * Both values are identical, so the parking card opens the same link in either language.
     */
    private val parkingLink = L10n(
        ru = "https://parkandfly.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
        en = "https://parkandfly.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
    )

    /**
     * These two vals are the group headings under which the airport cards and the lounge, transfer
     * and parking cards fall.
     */
    private val airportsSection = L10n(ru = "Аэропорты", en = "Airports")
    private val servicesSection = L10n(ru = "Услуги", en = "Services")

    /**
     * The airline titles follow the same Russia, CIS and world split as the airport titles above.
     */
    private val airlinesTitle = L10n(
        ru = "Авиакомпании России",
        en = "Airlines of Russia",
    )

    private val airlinesSubtitle = L10n(
        ru = "Сайты авиакомпаний: контакты, расписание, возврат и справки",
        en = "Airline websites: contacts, schedules, refunds and certificates",
    )

    private val airlinesCisTitle = L10n(
        ru = "Авиакомпании СНГ",
        en = "Airlines of the CIS",
    )

    private val airlinesCisSubtitle = L10n(
        ru = "Сайты авиакомпаний СНГ: контакты, расписание, возврат и справки",
        en = "CIS airline websites: contacts, schedules, refunds and certificates",
    )

    private val airlinesWorldTitle = L10n(
        ru = "Все авиакомпании",
        en = "All airlines",
    )

    private val airlinesWorldSubtitle = L10n(
        ru = "Сайты авиакомпаний по регионам",
        en = "Airline websites by region",
    )

    /**
     * The text matches airportsSection but is a separate instance, so the tab label can change
     * without touching the section heading.
     */
    private val tabTitle = L10n(ru = "Аэропорты", en = "Airports")
}
