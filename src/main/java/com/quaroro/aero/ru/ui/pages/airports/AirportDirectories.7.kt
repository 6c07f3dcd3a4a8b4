/*
 * Holds the fixed bilingual texts and outbound links for the airport and airline directory pages.
 * Each is an L10n pair whose first argument is Russian and whose second is English. Pages read the
 * public titles and links directly, and reach the subtitles and directory lists through the getter
 * functions. Everything is created once, when the object is first accessed, and nothing here
 * reassigns it.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

// Titles, links, section names and tab label of the airport directories.
object AirportDirectories {

    // ── Аэропорты: разделы страны ────────────────────────────────
    val russiaTitle = L10n("Аэропорты России", "Online airport board")
    val cisTitle    = L10n("Аэропорты СНГ", "Flight Tracker — Live")

    // ── Аэропорты: все страны ────────────────────────────────────
    val worldTitle    = L10n("Все страны", "Airports – Information & Schedules")

    // ── Аэропорты: отдельные разделы ─────────────────────────────
    val radarTitle    = L10n("Виртуальный радар", "Virtual Radar")
    val loungeTitle   = L10n("Доступ в бизнес‑залы", "Business lounges")
    /**
     * Link pairs keep the same order as the titles, so the lounge entry can lead to a different
     * destination in each language.
     */
    val loungeLink = L10n(
        "https://vip-zal.tpk.mx/LOUNGE_LINK_ID?erid=LOUNGE_ERID",
        "https://join.prioritypass.com/en-GB/yourpasstolounge/AFFILIATE_ID/GBP",
    )
    val transferTitle = L10n("Трансфер", "Transfer")
    val transferLink = L10n(
        "https://kiwitaxi.tpk.mx/TRANSFER_LINK_ID?erid=TRANSFER_ERID",
        "https://gettransfer.tpk.mx/TRANSFER_LINK_ID_EN?erid=TRANSFER_ERID_EN",
    )
    val parkingTitle  = L10n("Парковки", "Parking")
    /**
     * Both arguments are identical, so the parking link is the same whichever language the pair
     * resolves to.
     */
    val parkingLink = L10n(
        "https://parkandfly.tpk.mx/PARKING_LINK_ID?erid=PARKING_ERID",
        "https://parkandfly.tpk.mx/PARKING_LINK_ID?erid=PARKING_ERID",
    )

    // ── Разделы ───────────────────────────────────────────────────
    val airportsSection = L10n("Аэропорты", "Airports")
    val servicesSection = L10n("Услуги", "Services")

    // ── Авиакомпании ──────────────────────────────────────────────
    val airlinesTitle         = L10n("Авиакомпании России", "Airlines of Russia")
    val airlinesCisTitle      = L10n("Авиакомпании СНГ", "Airlines of the CIS")
    val airlinesWorldTitle    = L10n("Все авиакомпании", "All airlines")
    /**
     * This subtitle is a public property, unlike the other subtitles, which are reached through
     * the getters below.
     */
    val airlinesWorldSubtitle = L10n("Сайты авиакомпаний по регионам", "Airline websites by region")

    /**
     * Holds the same texts as airportsSection but is a separate instance, so changing one label
     * leaves the other as it is.
     */
    val tabTitle = L10n("Аэропорты", "Airports")

    // Accessors for the private subtitles and directory lists declared elsewhere in this object.
    fun getRussiaSubtitle(): L10n = russiaSubtitle

    fun getCisSubtitle(): L10n = cisSubtitle

    fun getWorldSubtitle(): L10n = worldSubtitle

    fun getRadarSubtitle(): L10n = radarSubtitle

    fun getLoungeSubtitle(): L10n = loungeSubtitle

    fun getTransferSubtitle(): L10n = transferSubtitle

    fun getParkingSubtitle(): L10n = parkingSubtitle

    fun getAirlinesSubtitle(): L10n = airlinesSubtitle

    fun getAirlinesCisSubtitle(): L10n = airlinesCisSubtitle

    /**
     * Returns the stored list reference itself, so every caller shares the same instance.
     */
    fun getRussia(): List<DirectoryPlace> = russia

    fun getCis(): List<DirectoryPlace> = cis

    fun getWorld(): List<DirectoryPlace> = world

    fun getAirlines(): List<DirectoryPlace> = airlines

    fun getAirlinesCis(): List<DirectoryPlace> = airlinesCis

    fun getAirlinesWorld(): List<DirectoryPlace> = airlinesWorld
}
