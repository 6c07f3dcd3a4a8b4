/*
 * Holds the fixed two-language text for the airport directory screen, each value an L10n pairing a
 * Russian string with an English one. It covers the section headings, the title and subtitle of
 * each directory or service card, and the outbound link for the lounge, transfer and parking
 * cards. It also holds the directory lists DirectoryPage shows (russia, cis, world, airlines,
 * airlinesCis, airlinesWorld), each introduced below by the notes of the part file it came from.
 * Every value is a val built once, when the object is first accessed, and never reassigned, so
 * there is no shared mutable state and no call order to keep.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

// Localized titles, subtitles and link pairs for the airport directory sections, and the directory lists.
object AirportDirectories {

    // ── Аэропорты: разделы страны ────────────────────────────────
    /**
     * Each card is described by a title val followed by its subtitle val; keep that pairing when
     * adding a card so the two languages stay together in one L10n.
     */
    val russiaTitle = L10n(ru = "Аэропорты России", en = "Online airport board")

    val russiaSubtitle = L10n(
        ru = "Расписание рейсов, справочные телефоны и контактная информация",
        en = "Flight schedules, information phones and contact details",
    )

    /**
     * The Russian and English texts of a pair are not always literal translations of each other,
     * so edit each language on its own terms.
     */
    val cisTitle = L10n(ru = "Аэропорты СНГ", en = "Flight Tracker — Live")

    val cisSubtitle = L10n(
        ru = "Расписание рейсов, официальные сайты, онлайн-табло, контактная информация",
        en = "Enter a flight number for the live map and history on Flightradar24",
    )

    // ── Аэропорты: все страны ────────────────────────────────────
    val worldTitle = L10n(ru = "Все страны", en = "Airports – Information & Schedules")

    val worldSubtitle = L10n(
        ru = "Расписание рейсов, фото, отзывы, радар, онлайн-табло, контактная информация",
        en = "Flight schedules, photos, reviews, radar, online board and contact details",
    )

    // ── Аэропорты: отдельные разделы ─────────────────────────────
    val radarTitle = L10n(ru = "Виртуальный радар", en = "Virtual Radar")

    val radarSubtitle = L10n(
        ru = "Выберите страну или регион — откроется живая карта Flightradar24 с центром на этой территории",
        en = "Select a country or region to open the live Flightradar24 map centered on that area",
    )

    val loungeTitle = L10n(ru = "Доступ в бизнес\u2011залы", en = "Business lounges")

    val loungeSubtitle = L10n(
        ru = "Сервис онлайн-бронирования VIP-услуг и бизнес-залов в аэропортах",
        en = "Online booking of VIP services and airport business lounges",
    )

    /**
     * Links are localized like text: the ru and en values here lead to different destinations, so
     * the link a user gets depends on which language is chosen.
     */
    val loungeLink = L10n(
        ru = "https://vip-zal.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
        en = "https://join.prioritypass.com/en-GB/yourpasstolounge/YOUR_AFFILIATE_ID/GBP",
    )

    val transferTitle = L10n(ru = "Трансфер", en = "Transfer")

    val transferSubtitle = L10n(
        ru = "Заказать такси до аэропорта и обратно через бронирование трансферов",
        en = "Book a taxi to the airport and back via transfer booking",
    )

    /**
     * The transfer card likewise carries a separate link for each language.
     */
    val transferLink = L10n(
        ru = "https://kiwitaxi.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
        en = "https://gettransfer.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
    )

    val parkingTitle = L10n(ru = "Парковки", en = "Parking")

    val parkingSubtitle = L10n(
        ru = "Сеть удобных парковок Шереметьево, Домодедово, Внуково",
        en = "A network of convenient parking at Sheremetyevo, Domodedovo and Vnukovo",
    )

    /**
     * Both values are identical, so the parking card opens the same link in either language.
     */
    val parkingLink = L10n(
        ru = "https://parkandfly.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
        en = "https://parkandfly.tpk.mx/YOUR_LINK_ID?erid=YOUR_ERID",
    )

    // ── Разделы ───────────────────────────────────────────────────
    /**
     * These two vals are the group headings under which the airport cards and the lounge, transfer
     * and parking cards fall.
     */
    val airportsSection = L10n(ru = "Аэропорты", en = "Airports")
    val servicesSection = L10n(ru = "Услуги", en = "Services")

    // ── Авиакомпании ──────────────────────────────────────────────
    /**
     * The airline titles follow the same Russia, CIS and world split as the airport titles above.
     */
    val airlinesTitle = L10n(
        ru = "Авиакомпании России",
        en = "Airlines of Russia",
    )

    val airlinesSubtitle = L10n(
        ru = "Сайты авиакомпаний: контакты, расписание, возврат и справки",
        en = "Airline websites: contacts, schedules, refunds and certificates",
    )

    val airlinesCisTitle = L10n(
        ru = "Авиакомпании СНГ",
        en = "Airlines of the CIS",
    )

    val airlinesCisSubtitle = L10n(
        ru = "Сайты авиакомпаний СНГ: контакты, расписание, возврат и справки",
        en = "CIS airline websites: contacts, schedules, refunds and certificates",
    )

    val airlinesWorldTitle = L10n(
        ru = "Все авиакомпании",
        en = "All airlines",
    )

    val airlinesWorldSubtitle = L10n(
        ru = "Сайты авиакомпаний по регионам",
        en = "Airline websites by region",
    )

    /**
     * The text matches airportsSection but is a separate instance, so the tab label can change
     * without touching the section heading.
     */
    val tabTitle = L10n(ru = "Аэропорты", en = "Airports")

    /*
     * Part 7 read: pages read the public titles and links directly, and reach the subtitles and
     * directory lists through the getter functions getRussiaSubtitle(), getCisSubtitle(),
     * getWorldSubtitle(), getRadarSubtitle(), getLoungeSubtitle(), getTransferSubtitle(),
     * getParkingSubtitle(), getAirlinesSubtitle(), getAirlinesCisSubtitle() and getRussia(), getCis(),
     * getWorld(), getAirlines(), getAirlinesCis(), getAirlinesWorld(). Those are the getters Kotlin
     * gives these public vals (a list getter returns the stored list itself, so every caller shares
     * the same instance); written out as functions they would clash with them, so the vals stand
     * for them and Kotlin callers read them as properties.
     */
    /*
     * Defines a fixed directory of Russian airports, kept in the AirportDirectories singleton as a
     * read-only list of DirectoryPlace values. Each entry pairs an L10n label with an href, an
     * integer and a trailing null, and every label passes the same Russian text as both L10n
     * arguments. The list is built once, when the object is first initialised, and listOf returns a
     * List with no add or remove operations. Entries follow no single key: they are not sorted by
     * label, by airport code or by the integer.
     */
    /**
     * Being a Kotlin object, this has exactly one instance, so every caller shares the same list. Each
     * entry names name and url but passes the integer and the null by position, and Kotlin accepts
     * that mix only when the named arguments sit at their own positions; DirectoryPlace must therefore
     * keep name and url as its first two parameters, or every entry here has to change. Labels are
     * not uniform: some carry a Latin code in parentheses, some a Cyrillic one, some no code, and two
     * end in Крым rather than Россия. A few entries have an empty href.
     */
    /** Список источников для российских аэропортов. */
    val russia = listOf(

        // --- AER Sochi (Adler) ---
        DirectoryPlace(
            name = L10n("Адлер, Сочи (AER), Россия", "Адлер, Сочи (AER), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sochi-adler-aer/",
            95,
            null,
        ),

        // --- DYR Anadyr ---
        DirectoryPlace(
            name = L10n("Угольный, Анадырь (DYR), Россия", "Угольный, Анадырь (DYR), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ugolnyj-dyr-anadyr/",
            40,
            null,
        ),

        // --- AAQ Anapa (Vityazevo) ---
        DirectoryPlace(
            name = L10n("Витязево, Анапа (AAQ), Россия", "Витязево, Анапа (AAQ), Россия"),
            url = "https://www.aaqaero.ru",
            1,
            null,
        ),

        // --- ARH Arkhangelsk (Talagi) ---
        DirectoryPlace(
            name = L10n("Талаги, Архангельск (ARH), Россия", "Талаги, Архангельск (ARH), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-talagi-arh-arhangelsk/",
            55,
            null,
        ),

        // --- ASF Astrakhan (Narimanovo) ---
        DirectoryPlace(
            name = L10n("Нариманово, Астрахань (ASF), Россия", "Нариманово, Астрахань (ASF), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-narimanovo-asf-astrahan/",
            50,
            null,
        ),

        // --- ABA Abakan ---
        DirectoryPlace(
            name = L10n("Абакан (ABA), Россия", "Абакан (ABA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-abakan-aba/",
            45,
            null,
        ),

        // --- AEM Amgu ---
        DirectoryPlace(
            name = L10n("Амгу (AEM), Россия", "Амгу (AEM), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-amgu-aem/",
            5,
            null,
        ),

        // --- KVK Apatity (Hibiny) ---
        DirectoryPlace(
            name = L10n("Хибины, Апатиты (KVK), Россия", "Хибины, Апатиты (KVK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-hibiny-kvk-apatity/",
            20,
            null,
        ),

        // --- AYAN Ayan ---
        DirectoryPlace(
            name = L10n("Аян (АЯН), Россия", "Аян (АЯН), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ayan-ayan/",
            5,
            null,
        ),

        // --- EGO Belgorod ---
        DirectoryPlace(
            name = L10n("Белгород (EGO), Россия", "Белгород (EGO), Россия"),
            url = "https://belgorodavia.ru",
            1,
            null,
        ),

        // --- BAX Barnaul ---
        DirectoryPlace(
            name = L10n("Барнаул (BAX), Россия", "Барнаул (BAX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-barnaul-bax/",
            50,
            null,
        ),

        // --- BQS Blagoveshchensk ---
        DirectoryPlace(
            name = L10n("Игнатьево, Благовещенск (BQS), Россия", "Игнатьево, Благовещенск (BQS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ignatevo-bqs-blagoveshhensk/",
            45,
            null,
        ),

        // --- BTK Bratsk ---
        DirectoryPlace(
            name = L10n("Братск (BTK), Россия", "Братск (BTK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bratsk-btk/",
            40,
            null,
        ),

        // --- BZK Bryansk ---
        DirectoryPlace(
            name = L10n("Брянск (BZK), Россия", "Брянск (BZK), Россия"),
            url = "https://airport-bryansk.ru",
            1,
            null,
        ),

        // --- BKA Bajkit ---
        DirectoryPlace(
            name = L10n("Байкит (BKA), Россия", "Байкит (BKA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bajkit-bka/",
            5,
            null,
        ),

        // --- BQJ Batagay ---
        DirectoryPlace(
            name = L10n("Батагай (BQJ), Россия", "Батагай (BQJ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-batagaj-bqj/",
            5,
            null,
        ),

        // --- BGN Belaya Gora ---
        DirectoryPlace(
            name = L10n("Белая Гора (BGN), Россия", "Белая Гора (BGN), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-belaya-gora-bgn/",
            5,
            null,
        ),

        // --- EYK Beloyarsky ---
        DirectoryPlace(
            name = L10n("Белоярский (EYK), Россия", "Белоярский (EYK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-beloyarskij-eyk/",
            15,
            null,
        ),

        // --- EZV Beryozovo ---
        DirectoryPlace(
            name = L10n("Берёзово (EZV), Россия", "Берёзово (EZV), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-beryozovo-ezv/",
            5,
            null,
        ),

        // --- BNG Beringovsky ---
        DirectoryPlace(
            name = L10n("Беринговский (БНГ), Россия", "Беринговский (БНГ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-beringovskij-bng/",
            5,
            null,
        ),

        // --- BVJ Bovanenkovo ---
        DirectoryPlace(
            name = L10n("Бованенково (BVJ), Россия", "Бованенково (BVJ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bovanenkovo-bvj/",
            10,
            null,
        ),

        // --- BQG Bogorodskoe ---
        DirectoryPlace(
            name = L10n("Богородское (BQG), Россия", "Богородское (BQG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bogorodskoe-bqg/",
            5,
            null,
        ),

        // --- BOCH Boguchany ---
        DirectoryPlace(
            name = L10n("Богучаны (БОЧ), Россия", "Богучаны (БОЧ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-boguchany-boch/",
            5,
            null,
        ),

        // --- ODO Bodajbo ---
        DirectoryPlace(
            name = L10n("Бодайбо (ODO), Россия", "Бодайбо (ODO), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bodajbo-odo/",
            15,
            null,
        ),

        // --- TGP Podkamennaya Tunguska ---
        DirectoryPlace(
            name = L10n(
                "Подкаменная Тунгуска (TGP), Бор, Россия",
                "Подкаменная Тунгуска (TGP), Бор, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-podkamennaya-tunguska-tgp/",
            5,
            null,
        ),

        // --- UUA Bugulma ---
        DirectoryPlace(
            name = L10n("Бугульма (UUA), Россия", "Бугульма (UUA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bugulma-uua/",
            15,
            null,
        ),

        // --- VKO Vnukovo ---
        DirectoryPlace(
            name = L10n("Внуково, Москва (VKO), Россия", "Внуково, Москва (VKO), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-vnukovo-vko-moskva/",
            98,
            null,
        ),

        // --- VVO Knevichi Vladivostok ---
        DirectoryPlace(
            name = L10n("Кневичи, Владивосток (VVO), Россия", "Кневичи, Владивосток (VVO), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-knevichi-vvo-vladivostok/",
            75,
            null,
        ),

        // --- VOG Volgograd ---
        DirectoryPlace(
            name = L10n("Гумрак, Волгоград (VOG), Россия", "Гумрак, Волгоград (VOG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-gumrak-vog-volgograd/",
            60,
            null,
        ),

        // --- VOZ Voronezh ---
        DirectoryPlace(
            name = L10n("Чертовицкое, Воронеж (VOZ), Россия", "Чертовицкое, Воронеж (VOZ), Россия"),
            url = "https://vozavia.ru/",
            1,
            null,
        ),

        // --- OGZ Vladikavkaz ---
        DirectoryPlace(
            name = L10n("Беслан, Владикавказ (OGZ), Россия", "Беслан, Владикавказ (OGZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-beslan-ogz-vladikavkaz/",
            45,
            null,
        ),

        // --- VAQ Vanavara ---
        DirectoryPlace(
            name = L10n("Ванавара (VAQ), Россия", "Ванавара (VAQ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-vanavara-vaq/",
            5,
            null,
        ),

        // --- VUS Veliky Ustyug ---
        DirectoryPlace(
            name = L10n("Великий Устюг (VUS), Россия", "Великий Устюг (VUS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-velikij-ustyug-vus/",
            10,
            null,
        ),

        // --- VGD Vologda ---
        DirectoryPlace(
            name = L10n("Вологда (VGD), Россия", "Вологда (VGD), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-vologda-vgd/",
            20,
            null,
        ),

        // --- VKT Vorkuta ---
        DirectoryPlace(
            name = L10n("Воркута (VKT), Россия", "Воркута (VKT), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-vorkuta-vkt/",
            25,
            null,
        ),

        // --- RGK Gorno-Altajsk ---
        DirectoryPlace(
            name = L10n("Горно-Алтайск (RGK), Россия", "Горно-Алтайск (RGK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-gorno-altajsk-rgk/",
            40,
            null,
        ),

        // --- GRV Severny Grozny ---
        DirectoryPlace(
            name = L10n("Северный, Грозный (GRV), Россия", "Северный, Грозный (GRV), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-severnyj-grv-groznyj/",
            45,
            null,
        ),

        // --- GDZ Gelendzhik ---
        DirectoryPlace(
            name = L10n("Геленджик (GDZ), Россия", "Геленджик (GDZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-gelendzhik-gdz/",
            35,
            null,
        ),

        // --- DME Domodedovo ---
        DirectoryPlace(
            name = L10n("Домодедово, Москва (DME), Россия", "Домодедово, Москва (DME), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-domodedovo-dme-moskva/",
            99,
            null,
        ),

        // --- DHG Dalnegorsk ---
        DirectoryPlace(
            name = L10n("Дальнегорск (DHG), Россия", "Дальнегорск (DHG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-dalnegorsk-dhg/",
            5,
            null,
        ),

        // --- DLR Dalnerechensk ---
        DirectoryPlace(
            name = L10n("Дальнереченск (DLR), Россия", "Дальнереченск (DLR), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-dalnerechensk-dlr/",
            5,
            null,
        ),

        // --- DPT Deputatsky ---
        DirectoryPlace(
            name = L10n("Депутатский (DPT), Россия", "Депутатский (DPT), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-deputatskij-dpt/",
            5,
            null,
        ),

        // --- SVX Koltsovo Ekaterinburg ---
        DirectoryPlace(
            name = L10n("Кольцово, Екатеринбург (SVX), Россия", "Кольцово, Екатеринбург (SVX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kolczovo-svx-ekaterinburg/",
            90,
            null,
        ),

        // --- EDN Edinka ---
        DirectoryPlace(
            name = L10n("Единка (EDN), Россия", "Единка (EDN), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-edinka-edn/",
            5,
            null,
        ),

        // --- EIE Enisejsk ---
        DirectoryPlace(
            name = L10n("Енисейск (EIE), Россия", "Енисейск (EIE), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-enisejsk-eie/",
            10,
            null,
        ),

        // --- ERG Erbogachyon ---
        DirectoryPlace(
            name = L10n("Ербогачён (ERG), Россия", "Ербогачён (ERG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-erbogachyon-erg/",
            5,
            null,
        ),

        // --- ZIA Zhukovsky Moskva ---
        DirectoryPlace(
            name = L10n("Жуковский, Москва (ZIA), Россия", "Жуковский, Москва (ZIA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-zhukovskij-zia-moskva/",
            80,
            null,
        ),

        // --- ZHEZ Zheleznogorsk-Ilimsky ---
        DirectoryPlace(
            name = L10n(
                "Железногорск-Илимский (ЖЕЗ), Россия",
                "Железногорск-Илимский (ЖЕЗ), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-zheleznogorsk-ilimskij-zhez/",
            5,
            null,
        ),

        // --- ZIX Zhigansk ---
        DirectoryPlace(
            name = L10n("Жиганск (ZIX), Россия", "Жиганск (ZIX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-zhigansk-zix/",
            5,
            null,
        ),

        // --- EYA Zeya ---
        DirectoryPlace(
            name = L10n("Зея (EYA), Россия", "Зея (EYA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-zeya-eya/",
            5,
            null,
        ),

        // --- ZKP Zyryanka ---
        DirectoryPlace(
            name = L10n("Зырянка (ZKP), Россия", "Зырянка (ZKP), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-zyryanka-zkp/",
            5,
            null,
        ),

        // --- IKT Irkutsk ---
        DirectoryPlace(
            name = L10n("Иркутск (IKT), Россия", "Иркутск (IKT), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-irkutsk-ikt/",
            70,
            null,
        ),

        // --- IJK Izhevsk ---
        DirectoryPlace(
            name = L10n("Ижевск (IJK), Россия", "Ижевск (IJK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-izhevsk-ijk/",
            45,
            null,
        ),

        // --- IWA Yuzhny Ivanovo ---
        DirectoryPlace(
            name = L10n("Южный, Иваново (IWA), Россия", "Южный, Иваново (IWA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ivanovo-iwa/",
            25,
            null,
        ),

        // --- IAA Igarka ---
        DirectoryPlace(
            name = L10n("Игарка (IAA), Россия", "Игарка (IAA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-igarka-iaa/",
            15,
            null,
        ),

        // --- KZN Kazan ---
        DirectoryPlace(
            name = L10n("Казань (KZN), Россия", "Казань (KZN), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kazan-kzn/",
            85,
            null,
        ),

        // --- KRR Pashkovsky Krasnodar ---
        DirectoryPlace(
            name = L10n(
                "Пашковский, Краснодар (KRR), Россия",
                "Пашковский, Краснодар (KRR), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-krasnodar-krr-pashkovskij/",
            80,
            null,
        ),

        // --- KJA Emelyanovo ---
        DirectoryPlace(
            name = L10n(
                "Емельяново, Красноярск (KJA), Россия",
                "Емельяново, Красноярск (KJA), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-emelyanovo-kja-krasnoyarsk/",
            75,
            null,
        ),

        // --- KGD Hrabrovo Kaliningrad ---
        DirectoryPlace(
            name = L10n(
                "Храброво, Калининград (KGD), Россия",
                "Храброво, Калининград (KGD), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-hrabrovo-kgd-kaliningrad/",
            70,
            null,
        ),

        // --- KEJ Kemerovo ---
        DirectoryPlace(
            name = L10n("Кемерово (KEJ), Россия", "Кемерово (KEJ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kemerovo-kej/",
            50,
            null,
        ),

        // --- KLF Grabtsevo Kaluga ---
        DirectoryPlace(
            name = L10n("Грабцево, Калуга (KLF), Россия", "Грабцево, Калуга (KLF), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-grabczevo-klf-kaluga/",
            5,
            null,
        ),

        // --- URS Vostochny Kursk ---
        DirectoryPlace(
            name = L10n("Восточный, Курск (URS), Россия", "Восточный, Курск (URS), Россия"),
            url = "https://airportkursk.ru",
            1,
            null,
        ),

        // --- KVR Kavalerovo ---
        DirectoryPlace(
            name = L10n("Кавалерово (KVR), Россия", "Кавалерово (KVR), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kavalerovo-kvr/",
            5,
            null,
        ),

        // --- KZCH Kazachinskoe ---
        DirectoryPlace(
            name = L10n("Казачинское (КЗЧ), Россия", "Казачинское (КЗЧ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kazachinskoe-kzch/",
            5,
            null,
        ),

        // --- KPW Keperveem ---
        DirectoryPlace(
            name = L10n("Кепервеем (KPW), Россия", "Кепервеем (KPW), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-keperveem-kpw/",
            5,
            null,
        ),

        // --- KCK Kirensk ---
        DirectoryPlace(
            name = L10n("Киренск (KCK), Россия", "Киренск (KCK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kirensk-kck/",
            5,
            null,
        ),

        // --- KVX Pobedilovo Kirov ---
        DirectoryPlace(
            name = L10n("Победилово, Киров (KVX), Россия", "Победилово, Киров (KVX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-pobedilovo-kvx-kirov/",
            30,
            null,
        ),

        // --- KGP Kogalym ---
        DirectoryPlace(
            name = L10n("Когалым (KGP), Россия", "Когалым (KGP), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kogalym-kgp/",
            30,
            null,
        ),

        // --- KNY Kodinsk ---
        DirectoryPlace(
            name = L10n("Кодинск (KNY), Россия", "Кодинск (KNY), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kodinsk-kny/",
            5,
            null,
        ),

        // --- Khurba (unknown code) ---
        DirectoryPlace(
            name = L10n(
                "Хурба, Комсомольск-на-Амуре, Россия",
                "Хурба, Комсомольск-на-Амуре, Россия"
            ),
            url = "",
            1,
            null,
        ),

        // --- KMW Sokerkino Kostroma ---
        DirectoryPlace(
            name = L10n("Сокеркино (KMW), Кострома, Россия", "Сокеркино (KMW), Кострома, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sokerkino-kmw-kostroma/",
            20,
            null,
        ),

        // --- KSZ Kotlas ---
        DirectoryPlace(
            name = L10n("Котлас (KSZ), Россия", "Котлас (KSZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kotlas-ksz/",
            15,
            null,
        ),

        // --- KKQ Krasnoselkup ---
        DirectoryPlace(
            name = L10n("Красноселькуп (KKQ), Россия", "Красноселькуп (KKQ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-krasnoselkup-kkq/",
            5,
            null,
        ),

        // --- KCY Cheremshanka Krasnoyarsk ---
        DirectoryPlace(
            name = L10n(
                "Черемшанка, Красноярск, Россия",
                "Черемшанка, Красноярск, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-cheremshanka-kcy-krasnoyarsk/",
            15,
            null,
        ),

        // --- KSCH Krasny Chikoy ---
        DirectoryPlace(
            name = L10n("Красный Чикой (КСЧ), Россия", "Красный Чикой (КСЧ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-krasnyj-chikoj-ksch/",
            5,
            null,
        ),

        // --- KRO Kurgan ---
        DirectoryPlace(
            name = L10n("Курган (KRO), Россия", "Курган (KRO), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kurgan-kro/",
            25,
            null,
        ),

        // --- ITU Iturup ---
        DirectoryPlace(
            name = L10n("Итуруп (ITU), Курильск, Россия", "Итуруп (ITU), Курильск, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-iturup-itu-kurilsk/",
            15,
            null,
        ),

        // --- KPYU Kutopyugan ---
        DirectoryPlace(
            name = L10n("Кутопьюган (КПЮ), Россия", "Кутопьюган (КПЮ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kutopyugan-kpyu/",
            5,
            null,
        ),

        // --- KYZ Kyzyl ---
        DirectoryPlace(
            name = L10n("Кызыл (KYZ), Россия", "Кызыл (KYZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kyzyl-kyz/",
            25,
            null,
        ),

        // --- LPK Lipetsk ---
        DirectoryPlace(
            name = L10n("Липецк (LPK), Россия", "Липецк (LPK), Россия"),
            url = "https://airport-lipetsk.ru",
            1,
            null,
        ),

        // --- Lavrentiya ---
        DirectoryPlace(
            name = L10n(
                "Залив Лаврентия, Лаврентия, Россия",
                "Залив Лаврентия, Лаврентия, Россия"
            ),
            url = "",
            5,
            null,
        ),

        // --- ULK Lensk ---
        DirectoryPlace(
            name = L10n("Ленск (ULK), Россия", "Ленск (ULK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-lensk-ulk/",
            15,
            null,
        ),

        // --- SVO Sheremetyevo Moskva ---
        DirectoryPlace(
            name = L10n(
                "Шереметьево, Москва (SVO), Россия",
                "Шереметьево, Москва (SVO), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sheremetevo-svo-moskva/",
            100,
            null,
        ),

        // --- MRV Mineralnye Vody ---
        DirectoryPlace(
            name = L10n(
                "Минеральные Воды (MRV), Россия",
                "Минеральные Воды (MRV), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-mineralnye-vody-mrv/",
            70,
            null,
        ),

        // --- GDX Sokol Magadan ---
        DirectoryPlace(
            name = L10n("Сокол, Магадан (GDX), Россия", "Сокол, Магадан (GDX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sokol-gdx-magadan/",
            45,
            null,
        ),

        // --- MQF Magnitogorsk ---
        DirectoryPlace(
            name = L10n("Магнитогорск (MQF), Россия", "Магнитогорск (MQF), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-magnitogorsk-mqf/",
            40,
            null,
        ),

        // --- MCX Uytash Mahachkala ---
        DirectoryPlace(
            name = L10n("Уйташ, Махачкала (MCX), Россия", "Уйташ, Махачкала (MCX), Россия"),
            url = "https://aerosell.ru/aeroport-ujtash-mcx-mahachkala/",
            50,
            null,
        ),

        // --- MMK Murmansk ---
        DirectoryPlace(
            name = L10n("Мурманск (MMK), Россия", "Мурманск (MMK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-murmansk-mmk/",
            55,
            null,
        ),

        // --- MAM Mama ---
        DirectoryPlace(
            name = L10n("Мама (МАМ), Россия", "Мама (МАМ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-mama-mam/",
            5,
            null,
        ),

        // --- KVM Markovo ---
        DirectoryPlace(
            name = L10n("Марково (KVM), Россия", "Марково (KVM), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-markovo-kvm/",
            5,
            null,
        ),

        // --- MJZ Mirny ---
        DirectoryPlace(
            name = L10n("Мирный (MJZ), Россия", "Мирный (MJZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-mirnyj-mjz/",
            30,
            null,
        ),

        // --- MTG Motygino ---
        DirectoryPlace(
            name = L10n("Мотыгино (МТГ), Россия", "Мотыгино (МТГ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-motygino-mtg/",
            5,
            null,
        ),

        // --- YMK Mys Kamennyy ---
        DirectoryPlace(
            name = L10n("Мыс Каменный (YMK), Россия", "Мыс Каменный (YMK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-mys-kamennyj-ymk/",
            5,
            null,
        ),

        // --- MSHD Mys Shmidta ---
        DirectoryPlace(
            name = L10n("Мыс Шмидта (МШД), Россия", "Мыс Шмидта (МШД), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-mys-shmidta-mshd/",
            5,
            null,
        ),

        // --- OVB Tolmachyovo Novosibirsk ---
        DirectoryPlace(
            name = L10n(
                "Толмачёво, Новосибирск (OVB), Россия",
                "Толмачёво, Новосибирск (OVB), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tolmachyovo-ovb-novosibirsk/",
            85,
            null,
        ),

        // --- GOJ Strigino Nizhny Novgorod ---
        DirectoryPlace(
            name = L10n(
                "Стригино, Нижний Новгород (GOJ), Россия",
                "Стригино, Нижний Новгород (GOJ), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-strigino-goj-nizhnij-novgorod/",
            65,
            null,
        ),

        // --- NJC Nizhnevartovsk ---
        DirectoryPlace(
            name = L10n("Нижневартовск (NJC), Россия", "Нижневартовск (NJC), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nizhnevartovsk-njc/",
            50,
            null,
        ),

        // --- NBC Begishevo Nizhnekamsk ---
        DirectoryPlace(
            name = L10n(
                "Бегишево, Нижнекамск (NBC), Россия",
                "Бегишево, Нижнекамск (NBC), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-begishevo-nbc-nizhnekamsk/",
            45,
            null,
        ),

        // --- NSK Alykel Norilsk ---
        DirectoryPlace(
            name = L10n("Алыкель, Норильск (NSK), Россия", "Алыкель, Норильск (NSK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-alykel-nsk-norilsk/",
            40,
            null,
        ),

        // --- NAL Nalchik ---
        DirectoryPlace(
            name = L10n("Нальчик (NAL), Россия", "Нальчик (NAL), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nalchik-nal/",
            35,
            null,
        ),

        // --- NYM Nadym ---
        DirectoryPlace(
            name = L10n("Надым (NYM), Россия", "Надым (NYM), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nadym-nym/",
            25,
            null,
        ),

        // --- IGT Magas Nazran ---
        DirectoryPlace(
            name = L10n("Магас (IGT), Назрань, Россия", "Магас (IGT), Назрань, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-magas-igt-nazran/",
            20,
            null,
        ),

        // --- NKN Nakyn ---
        DirectoryPlace(
            name = L10n("Накын (НКН), Россия", "Накын (НКН), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nakyn-nkn/",
            5,
            null,
        ),

        // --- NNM Naryan-Mar ---
        DirectoryPlace(
            name = L10n("Нарьян-Мар (NNM), Россия", "Нарьян-Мар (NNM), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-naryan-mar-nnm/",
            30,
            null,
        ),

        // --- NLN Nelkan ---
        DirectoryPlace(
            name = L10n("Нелькан (НЛН), Россия", "Нелькан (НЛН), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nelkan-nln/",
            5,
            null,
        ),

        // --- NER Chulman Neryungri ---
        DirectoryPlace(
            name = L10n("Чульман, Нерюнгри (NER), Россия", "Чульман, Нерюнгри (NER), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-chulman-ner-neryungri/",
            25,
            null,
        ),

        // --- NZG Nizhneangarsk ---
        DirectoryPlace(
            name = L10n("Нижнеангарск (NZG), Россия", "Нижнеангарск (NZG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nizhneangarsk-nzg/",
            10,
            null,
        ),

        // --- NLI Nikolaevsk-na-Amure ---
        DirectoryPlace(
            name = L10n(
                "Николаевск-на-Амуре (NLI), Россия",
                "Николаевск-на-Амуре (NLI), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nikolaevsk-na-amure-nli/",
            15,
            null,
        ),

        // --- NOZ Spichenkovo Novokuzneczk ---
        DirectoryPlace(
            name = L10n(
                "Спиченково, Новокузнецк (NOZ), Россия",
                "Спиченково, Новокузнецк (NOZ), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-spichenkovo-noz-novokuzneczk/",
            40,
            null,
        ),

        // --- NUX Novy Urengoy ---
        DirectoryPlace(
            name = L10n("Новый Уренгой (NUX), Россия", "Новый Уренгой (NUX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-novyj-urengoj-nux/",
            45,
            null,
        ),

        // --- NGK Nogliki ---
        DirectoryPlace(
            name = L10n("Ноглики (NGK), Россия", "Ноглики (NGK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nogliki-ngk/",
            10,
            null,
        ),

        // --- Nori ---
        DirectoryPlace(
            name = L10n("Нори, Россия", "Нори, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nori/",
            5,
            null,
        ),

        // --- NOJ Noyabrsk ---
        DirectoryPlace(
            name = L10n("Ноябрьск (NOJ), Россия", "Ноябрьск (NOJ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-noyabrsk-noj/",
            35,
            null,
        ),

        // --- Nyda ---
        DirectoryPlace(
            name = L10n("Ныда, Россия", "Ныда, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nyda/",
            5,
            null,
        ),

        // --- NYR Nyurba ---
        DirectoryPlace(
            name = L10n("Нюрба (NYR), Россия", "Нюрба (NYR), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nyurba-nyr/",
            5,
            null,
        ),

        // --- NYA Nyagan ---
        DirectoryPlace(
            name = L10n("Нягань (NYA), Россия", "Нягань (NYA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-nyagan-nya/",
            20,
            null,
        ),

        // --- OMS Omsk ---
        DirectoryPlace(
            name = L10n("Омск (OMS), Россия", "Омск (OMS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-omsk-czentralnyj-oms-omsk/",
            55,
            null,
        ),

        // --- REN Orenburg ---
        DirectoryPlace(
            name = L10n("Оренбург (REN), Россия", "Оренбург (REN), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-orenburg-ren/",
            50,
            null,
        ),

        // --- OSW Orsk ---
        DirectoryPlace(
            name = L10n("Орск (OSW), Россия", "Орск (OSW), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-orsk-osw/",
            30,
            null,
        ),

        // --- OLZ Olyokminsk ---
        DirectoryPlace(
            name = L10n("Олёкминск (OLZ), Россия", "Олёкминск (OLZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-olyokminsk-olz/",
            10,
            null,
        ),

        // --- ONK Olenyok ---
        DirectoryPlace(
            name = L10n("Оленёк (ONK), Россия", "Оленёк (ONK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-olenyok-onk/",
            5,
            null,
        ),

        // --- OOL Omolon ---
        DirectoryPlace(
            name = L10n("Омолон (ООЛ), Россия", "Омолон (ООЛ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-omolon/",
            5,
            null,
        ),

        // --- OSU Omsukchan ---
        DirectoryPlace(
            name = L10n("Омсукчан (ОСУ), Россия", "Омсукчан (ОСУ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-omsukchan-osu/",
            5,
            null,
        ),

        // --- OSO Ossora ---
        DirectoryPlace(
            name = L10n("Оссора (ОСО), Россия", "Оссора (ОСО), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ossora-oso/",
            5,
            null,
        ),

        // --- OHH Oha Novostrojka ---
        DirectoryPlace(
            name = L10n("Оха (OHH), Россия", "Оха (OHH), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-oha-ohh-novostrojka/",
            15,
            null,
        ),

        // --- OHO Ohotsk ---
        DirectoryPlace(
            name = L10n("Охотск (OHO), Россия", "Охотск (OHO), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ohotsk-oho/",
            10,
            null,
        ),

        // --- LED Pulkovo Sankt-Peterburg ---
        DirectoryPlace(
            name = L10n(
                "Пулково, Санкт-Петербург (LED), Россия",
                "Пулково, Санкт-Петербург (LED), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-pulkovo-led-sankt-peterburg/",
            97,
            null,
        ),

        // --- ROV Platov Rostov-na-Donu ---
        DirectoryPlace(
            name = L10n(
                "Платов, Ростов-на-Дону (ROV), Россия",
                "Платов, Ростов-на-Дону (ROV), Россия"
            ),
            url = "https://ar-rov.ru",
            1,
            null,
        ),

        // --- PEE Bolshoe Savino Perm ---
        DirectoryPlace(
            name = L10n(
                "Большое Савино, Пермь (PEE), Россия",
                "Большое Савино, Пермь (PEE), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bolshoe-savino-pee-perm/",
            60,
            null,
        ),

        // --- PKC Yelizovo Petropavlovsk-Kamchatsky ---
        DirectoryPlace(
            name = L10n(
                "Елизово, Петропавловск-Камчатский (PKC), Россия",
                "Елизово, Петропавловск-Камчатский (PKC), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-elizovo-pkc-petropavlovsk-kamchatskij/",
            50,
            null,
        ),

        // --- PES Petrozavodsk ---
        DirectoryPlace(
            name = L10n("Петрозаводск (PES), Россия", "Петрозаводск (PES), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-petrozavodsk-pes/",
            35,
            null,
        ),

        // --- PKV Kresty Pskov ---
        DirectoryPlace(
            name = L10n("Кресты, Псков (PKV), Россия", "Кресты, Псков (PKV), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kresty-pskov-pkv/",
            30,
            null,
        ),

        // --- PAN Palana ---
        DirectoryPlace(
            name = L10n("Палана (ПАН), Россия", "Палана (ПАН), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-palana-pan/",
            10,
            null,
        ),

        // --- PWE Pevek ---
        DirectoryPlace(
            name = L10n("Певек (PWE), Россия", "Певек (PWE), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-pevek-pwe/",
            15,
            null,
        ),

        // --- PEZ Penza ---
        DirectoryPlace(
            name = L10n("Пенза (PEZ), Россия", "Пенза (PEZ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-penza-pez/",
            35,
            null,
        ),

        // --- TLY Plastun ---
        DirectoryPlace(
            name = L10n("Пластун (TLY), Россия", "Пластун (TLY), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-plastun-tly/",
            5,
            null,
        ),

        // --- Poligus ---
        DirectoryPlace(
            name = L10n("Полигус, Россия", "Полигус, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-poligus/",
            5,
            null,
        ),

        // --- RZH Preobrazhenie ---
        DirectoryPlace(
            name = L10n("Преображение (RZH), Россия", "Преображение (RZH), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-preobrazhenie-rzh/",
            5,
            null,
        ),

        // --- PVS Bukhta Provideniya ---
        DirectoryPlace(
            name = L10n(
                "Бухта Провидения, PVS, Россия",
                "Бухта Провидения, PVS, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-buhta-provideniya-pvs/",
            10,
            null,
        ),

        // --- KUF Kurumoch Samara ---
        DirectoryPlace(
            name = L10n("Курумоч, Самара (KUF), Россия", "Курумоч, Самара (KUF), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kurumoch-kuf-samara/",
            70,
            null,
        ),

        // --- SIP Simferopol ---
        DirectoryPlace(
            name = L10n("Симферополь (SIP), Крым", "Симферополь (SIP), Крым"),
            url = "https://new.sipaero.ru",
            1,
            null,
        ),

        // --- SGC Surgut ---
        DirectoryPlace(
            name = L10n("Сургут (SGC), Россия", "Сургут (SGC), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-surgut-sgc/",
            55,
            null,
        ),

        // --- SCW Syktyvkar ---
        DirectoryPlace(
            name = L10n("Сыктывкар (SCW), Россия", "Сыктывкар (SCW), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-syktyvkar-scw/",
            45,
            null,
        ),

        // --- GSV Gagarin Saratov ---
        DirectoryPlace(
            name = L10n("Гагарин, Саратов (GSV), Россия", "Гагарин, Саратов (GSV), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-gagarin-gsv-saratov/",
            45,
            null,
        ),

        // --- SKX Saransk ---
        DirectoryPlace(
            name = L10n("Саранск (SKX), Россия", "Саранск (SKX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-saransk-skx/",
            35,
            null,
        ),

        // --- STW Shpakovskoe Stavropol ---
        DirectoryPlace(
            name = L10n(
                "Шпаковское, Ставрополь (STW), Россия",
                "Шпаковское, Ставрополь (STW), Россия"
            ),
            url = "https://airportstavropol.ru",
            40,
            null,
        ),

        // --- SBT Sabetta ---
        DirectoryPlace(
            name = L10n("Сабетта (SBT), Россия", "Сабетта (SBT), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sabetta-sbt/",
            20,
            null,
        ),

        // --- SUK Sakkyryr ---
        DirectoryPlace(
            name = L10n("Саккырыр (SUK), Россия", "Саккырыр (SUK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sakkyryr-suk/",
            5,
            null,
        ),

        // --- SLY Salekhard ---
        DirectoryPlace(
            name = L10n("Салехард (SLY), Россия", "Салехард (SLY), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-salehard-sly/",
            30,
            null,
        ),

        // --- SYS Saskylah ---
        DirectoryPlace(
            name = L10n("Саскылах (SYS), Россия", "Саскылах (SYS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-saskylah-sys/",
            5,
            null,
        ),

        // --- ETL Svetlaya ---
        DirectoryPlace(
            name = L10n("Светлая (ETL), Россия", "Светлая (ETL), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-svetlaya-etl/",
            5,
            null,
        ),

        // --- SES Svetlogorsk ---
        DirectoryPlace(
            name = L10n("Светлогорск (SES), Россия", "Светлогорск (SES), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-svetlogorsk-ses/",
            5,
            null,
        ),

        // --- Belbek Sevastopol ---
        DirectoryPlace(
            name = L10n(
                "Бельбек, Севастополь, Крым",
                "Бельбек, Севастополь, Крым"
            ),
            url = "",
            1,
            null,
        ),

        // --- VEO Severo-Enisejsk ---
        DirectoryPlace(
            name = L10n(
                "Северо-Енисейск (VEO), Россия",
                "Северо-Енисейск (VEO), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-severo-enisejsk-veo/",
            5,
            null,
        ),

        // --- Severo-Kurilsk ---
        DirectoryPlace(
            name = L10n("Северо-Курильск, Россия", "Северо-Курильск, Россия"),
            url = "https://arp-kurily.ru/?timetable/",
            10,
            null,
        ),

        // --- SMCH Sejmchan ---
        DirectoryPlace(
            name = L10n("Сеймчан (СМЧ), Россия", "Сеймчан (СМЧ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sejmchan-smch/",
            5,
            null,
        ),

        // --- Sobolevo ---
        DirectoryPlace(
            name = L10n("Соболево, Россия", "Соболево, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sobolevo/",
            5,
            null,
        ),

        // --- GVN Maj-Gatka Sovetskaya Gavan ---
        DirectoryPlace(
            name = L10n(
                "Май-Гатка (GVN), Советская Гавань, Россия",
                "Май-Гатка (GVN), Советская Гавань, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-maj-gatka-gvn-sovetskaya-gavan/",
            10,
            null,
        ),

        // --- OVS Sovetsky ---
        DirectoryPlace(
            name = L10n("Советский (OVS), Россия", "Советский (OVS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-sovetskij-ovs/",
            15,
            null,
        ),

        // --- SEK Srednekolymsk ---
        DirectoryPlace(
            name = L10n("Среднеколымск (SEK), Россия", "Среднеколымск (SEK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-srednekolymsk-sek/",
            5,
            null,
        ),

        // --- SWT Strezhevoj ---
        DirectoryPlace(
            name = L10n("Стрежевой (SWT), Россия", "Стрежевой (SWT), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-strezhevoj-swt/",
            20,
            null,
        ),

        // --- SCHU Strelka-Chunya ---
        DirectoryPlace(
            name = L10n(
                "Стрелка-Чуня (СЧУ), Россия",
                "Стрелка-Чуня (СЧУ), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-strelka-chunya-schu/",
            5,
            null,
        ),

        // --- SUY Suntar ---
        DirectoryPlace(
            name = L10n("Сунтар (SUY), Россия", "Сунтар (SUY), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-suntar-suy/",
            5,
            null,
        ),

        // --- Surinda ---
        DirectoryPlace(
            name = L10n("Суринда, Россия", "Суринда, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-surinda/",
            5,
            null,
        ),

        // --- SSM Susuman ---
        DirectoryPlace(
            name = L10n("Сусуман (ССМ), Россия", "Сусуман (ССМ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-susuman-ssm/",
            5,
            null,
        ),

        // --- TJM Roshhino Tyumen ---
        DirectoryPlace(
            name = L10n(
                "Рощино, Тюмень (TJM), Россия",
                "Рощино, Тюмень (TJM), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-roshhino-tjm-tyumen/",
            60,
            null,
        ),

        // --- TOF Bogashyovo Tomsk ---
        DirectoryPlace(
            name = L10n("Богашёво, Томск (TOF), Россия", "Богашёво, Томск (TOF), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bogashyovo-tof-tomsk/",
            50,
            null,
        ),

        // --- Yuzhny Taganrog ---
        DirectoryPlace(
            name = L10n("Южный, Таганрог, Россия", "Южный, Таганрог, Россия"),
            url = "",
            1,
            null,
        ),

        // --- TIO Taksimo ---
        DirectoryPlace(
            name = L10n("Таксимо (ТИО), Россия", "Таксимо (ТИО), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-taksimo-tio/",
            5,
            null,
        ),

        // --- TLK Talakan ---
        DirectoryPlace(
            name = L10n("Талакан (TLK), Россия", "Талакан (TLK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-talakan-tlk/",
            15,
            null,
        ),

        // --- TBW Donskoe Tambov ---
        DirectoryPlace(
            name = L10n("Донское, Тамбов (TBW), Россия", "Донское, Тамбов (TBW), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-donskoe-tbw-tambov/",
            25,
            null,
        ),

        // --- TQL Tarko-Sale ---
        DirectoryPlace(
            name = L10n("Тарко-Сале (TQL), Россия", "Тарко-Сале (TQL), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tarko-sale-tql/",
            15,
            null,
        ),

        // --- NEI Ternej ---
        DirectoryPlace(
            name = L10n("Терней (NEI), Россия", "Терней (NEI), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ternej-nei/",
            5,
            null,
        ),

        // --- TIG Tigil ---
        DirectoryPlace(
            name = L10n("Тигиль (ТИГ), Россия", "Тигиль (ТИГ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tigil-tig/",
            5,
            null,
        ),

        // --- IKS Tiksi ---
        DirectoryPlace(
            name = L10n("Тикси (IKS), Россия", "Тикси (IKS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tiksi-iks/",
            15,
            null,
        ),

        // --- TIL Tilichiki ---
        DirectoryPlace(
            name = L10n("Тиличики (ТИЛ), Россия", "Тиличики (ТИЛ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tilichiki-til/",
            5,
            null,
        ),

        // --- RMZ Remezov Tobolsk ---
        DirectoryPlace(
            name = L10n(
                "Ремезов (RMZ), Тобольск, Россия",
                "Ремезов (RMZ), Тобольск, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-remezov-rmz-tobolsk/",
            20,
            null,
        ),

        // --- TK Tolka ---
        DirectoryPlace(
            name = L10n("Толька (ТЬК), Россия", "Толька (ТЬК), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tolka-tk/",
            5,
            null,
        ),

        // --- TAU Gorny Tura ---
        DirectoryPlace(
            name = L10n("Горный (ТАУ), Тура, Россия", "Горный (ТАУ), Тура, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-gornyj-tura-tau/",
            5,
            null,
        ),

        // --- MVL Tura Russia ---
        DirectoryPlace(
            name = L10n("Тура МВЛ, Россия", "Тура МВЛ, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tura-mvl/",
            5,
            null,
        ),

        // --- THX Turuhansk ---
        DirectoryPlace(
            name = L10n("Туруханск (THX), Россия", "Туруханск (THX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-turuhansk-thx/",
            5,
            null,
        ),

        // --- UOTU Tutonchany ---
        DirectoryPlace(
            name = L10n("Тутончаны (УОТУ), Россия", "Тутончаны (УОТУ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tutonchany-uotu/",
            5,
            null,
        ),

        // --- TYD Tynda ---
        DirectoryPlace(
            name = L10n("Тында (TYD), Россия", "Тында (TYD), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tynda-tyd/",
            15,
            null,
        ),

        // --- UFA Ufa ---
        DirectoryPlace(
            name = L10n("Уфа (UFA), Россия", "Уфа (UFA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ufa-ufa/",
            70,
            null,
        ),

        // --- UUD Bajkal Ulan-Ude ---
        DirectoryPlace(
            name = L10n(
                "Байкал, Улан-Удэ (UUD), Россия",
                "Байкал, Улан-Удэ (UUD), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-bajkal-uud-ulan-ude/",
            50,
            null,
        ),

        // --- ULV Barataevka Ulyanovsk ---
        DirectoryPlace(
            name = L10n(
                "Баратаевка, Ульяновск (ULV), Россия",
                "Баратаевка, Ульяновск (ULV), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-barataevka-ulv-ulyanovsk/",
            40,
            null,
        ),

        // --- PYJ Polyarny Udachny ---
        DirectoryPlace(
            name = L10n(
                "Полярный (PYJ), Удачный, Россия",
                "Полярный (PYJ), Удачный, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-polyarnyj-pyj-udachnyj/",
            20,
            null,
        ),

        // --- URJ Uraj ---
        DirectoryPlace(
            name = L10n("Урай (URJ), Россия", "Урай (URJ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-uraj-urj/",
            15,
            null,
        ),

        // --- USK Usinsk ---
        DirectoryPlace(
            name = L10n("Усинск (USK), Россия", "Усинск (USK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-usinsk-usk/",
            20,
            null,
        ),

        // --- UIK Ust-Ilimsk ---
        DirectoryPlace(
            name = L10n("Усть-Илимск (UIK), Россия", "Усть-Илимск (UIK), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-ilimsk-uik/",
            15,
            null,
        ),

        // --- UKCH Ust-Kamchatsk ---
        DirectoryPlace(
            name = L10n(
                "Усть-Камчатск (УКЧ), Россия",
                "Усть-Камчатск (УКЧ), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-kamchatsk-ukch/",
            5,
            null,
        ),

        // --- UKG Ust-Kujga ---
        DirectoryPlace(
            name = L10n("Усть-Куйга (UKG), Россия", "Усть-Куйга (UKG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-kujga-ukg/",
            5,
            null,
        ),

        // --- UKX Ust-Kut ---
        DirectoryPlace(
            name = L10n("Усть-Кут (UKX), Россия", "Усть-Кут (UKX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-kut-ukx/",
            15,
            null,
        ),

        // --- USR Ust-Nera ---
        DirectoryPlace(
            name = L10n("Усть-Нера (USR), Россия", "Усть-Нера (USR), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-nera-usr/",
            5,
            null,
        ),

        // --- UHJ Ust-Hajryuzovo ---
        DirectoryPlace(
            name = L10n(
                "Усть-Хайрюзово (УХЙ), Россия",
                "Усть-Хайрюзово (УХЙ), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-hajryuzovo-uhj/",
            5,
            null,
        ),

        // --- UCT Uhta ---
        DirectoryPlace(
            name = L10n("Ухта (UCT), Россия", "Ухта (UCT), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-uhta-uct/",
            25,
            null,
        ),

        // --- Uchami ---
        DirectoryPlace(
            name = L10n("Учами, Россия", "Учами, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-uchami/",
            5,
            null,
        ),

        // --- KHV Novy Khabarovsk ---
        DirectoryPlace(
            name = L10n("Новый, Хабаровск (KHV), Россия", "Новый, Хабаровск (KHV), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-novyj-khv-habarovsk/",
            70,
            null,
        ),

        // --- HMA Hanty-Mansijsk ---
        DirectoryPlace(
            name = L10n(
                "Ханты-Мансийск (HMA), Россия",
                "Ханты-Мансийск (HMA), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-hanty-mansijsk-hma/",
            50,
            null,
        ),

        // --- KDY Handyga Tyoplyj Klyuch ---
        DirectoryPlace(
            name = L10n(
                "Тёплый Ключ, Хандыга (KDY), Россия",
                "Тёплый Ключ, Хандыга (KDY), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-handyga-tyoplyj-klyuch-kdy/",
            5,
            null,
        ),

        // --- HTG Hatanga ---
        DirectoryPlace(
            name = L10n("Хатанга (HTG), Россия", "Хатанга (HTG), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-hatanga-htg/",
            10,
            null,
        ),

        // --- HRP Herpuchi ---
        DirectoryPlace(
            name = L10n("Херпучи (ХРП), Россия", "Херпучи (ХРП), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-herpuchi-hrp/",
            5,
            null,
        ),

        // --- MQJ Moma Honuu ---
        DirectoryPlace(
            name = L10n("Мома, Хонуу (MQJ), Россия", "Мома, Хонуу (MQJ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-moma-honuu-mqj/",
            5,
            null,
        ),

        // --- HZHR Huzhir ---
        DirectoryPlace(
            name = L10n(
                "Хужир (ХЖР), Россия",
                "Хужир (ХЖР), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-huzhir-hzhr-haranczy/",
            5,
            null,
        ),

        // --- CEK Balandino Chelyabinsk ---
        DirectoryPlace(
            name = L10n(
                "Баландино, Челябинск (CEK), Россия",
                "Баландино, Челябинск (CEK), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-balandino-cek-chelyabinsk/",
            65,
            null,
        ),

        // --- CSY Cheboksary ---
        DirectoryPlace(
            name = L10n("Чебоксары (CSY), Россия", "Чебоксары (CSY), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-cheboksary-csy/",
            40,
            null,
        ),

        // --- HTA Kadala Chita ---
        DirectoryPlace(
            name = L10n("Кадала, Чита (HTA), Россия", "Кадала, Чита (HTA), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-kadala-hta-chita/",
            45,
            null,
        ),

        // --- CEE Cherepovecz ---
        DirectoryPlace(
            name = L10n("Череповец (CEE), Россия", "Череповец (CEE), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-cherepovecz-cee/",
            30,
            null,
        ),

        // --- CZR Chara ---
        DirectoryPlace(
            name = L10n("Чара (CZR), Россия", "Чара (CZR), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-chara-czr/",
            5,
            null,
        ),

        // --- Chemdalsk ---
        DirectoryPlace(
            name = L10n("Чемдальск, Россия", "Чемдальск, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-chemdalsk/",
            5,
            null,
        ),

        // --- CYX Cherskij ---
        DirectoryPlace(
            name = L10n("Черский(CYX), Россия", "Черский(CYX), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-cherskij-cyx/",
            5,
            null,
        ),

        // --- Chirinda ---
        DirectoryPlace(
            name = L10n("Чиринда, Россия", "Чиринда, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-chirinda/",
            5,
            null,
        ),

        // --- CKH Chokurdah ---
        DirectoryPlace(
            name = L10n("Чокурдах (CKH), Россия", "Чокурдах (CKH), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-chokurdah-ckh/",
            5,
            null,
        ),

        // --- Chumikan ---
        DirectoryPlace(
            name = L10n("Чумикан, Россия", "Чумикан, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-chumikan/",
            5,
            null,
        ),

        // --- EKS Shahtyorsk ---
        DirectoryPlace(
            name = L10n("Шахтёрск (EKS), Россия", "Шахтёрск (EKS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-shahtyorsk-eks/",
            5,
            null,
        ),

        // --- ESL Elista ---
        DirectoryPlace(
            name = L10n("Элиста (ESL), Россия", "Элиста (ESL), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-elista-esl/",
            30,
            null,
        ),

        // --- SWV Severo-Evensk ---
        DirectoryPlace(
            name = L10n(
                "Северо-Эвенск (SWV), Эвенск, Россия",
                "Северо-Эвенск (SWV), Эвенск, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-severo-evensk-swv-evensk/",
            5,
            null,
        ),

        // --- Zaliv Kresta Egvekinot ---
        DirectoryPlace(
            name = L10n(
                "Залив Креста, Эгвекинот, Россия",
                "Залив Креста, Эгвекинот, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-zaliv-kresta-egvekinot/",
            5,
            null,
        ),

        // --- Ekonda ---
        DirectoryPlace(
            name = L10n("Эконда, Россия", "Эконда, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-ekonda/",
            5,
            null,
        ),

        // --- UUS Homutovo Yuzhno-Sahalinsk ---
        DirectoryPlace(
            name = L10n(
                "Хомутово, Южно-Сахалинск (UUS), Россия",
                "Хомутово, Южно-Сахалинск (UUS), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-homutovo-uus-yuzhno-sahalinsk/",
            55,
            null,
        ),

        // --- DEE Mendeleevo Yuzhno-Kurilsk ---
        DirectoryPlace(
            name = L10n(
                "Менделеево (DEE), Южно-Курильск, Россия",
                "Менделеево (DEE), Южно-Курильск, Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-mendeleevo-dee-yuzhno-kurilsk/",
            15,
            null,
        ),

        // --- YKS Yakutsk ---
        DirectoryPlace(
            name = L10n("Якутск (YKS), Россия", "Якутск (YKS), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-yakutsk-yks/",
            60,
            null,
        ),

        // --- IAR Tunoshna Yaroslavl ---
        DirectoryPlace(
            name = L10n(
                "Туношна, Ярославль (IAR), Россия",
                "Туношна, Ярославль (IAR), Россия"
            ),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-tunoshna-iar-yaroslavl/",
            35,
            null,
        ),

        // --- Yagodnoe ---
        DirectoryPlace(
            name = L10n("Ягодное, Россия", "Ягодное, Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-yagodnoe/",
            5,
            null,
        ),

        // --- QXQ Yamburg ---
        DirectoryPlace(
            name = L10n("Ямбург (QXQ), Россия", "Ямбург (QXQ), Россия"),
            url = "https://aerosell.ru/aeroporty-rossiya/aeroport-yamburg-qxq/",
            20,
            null,
        ),

    )

    /*
     * Holds a fixed, in-code catalogue of 39 airports across nine CIS countries as DirectoryPlace
     * records. Each record pairs an L10n label with a web address string, an integer and a country
     * name. The whole catalogue is one read-only list inside a singleton object. It is built
     * once when the object is first accessed and has no mutators, so there is no call order to respect
     * and no mutable state to coordinate.
     */
    /**
     * As a Kotlin object this has exactly one instance per class loader, created on first reference.
     * JVM class initialization makes that one-time construction thread-safe, so the list below is
     * fully built before any code can see it.
     */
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
    val cis: List<DirectoryPlace> =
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

    /*
     * Holds a fixed, bilingual table of countries, each paired with the web page that lists its
     * airports, inside a singleton object. Every entry carries a Russian name and an English name
     * wrapped in L10n, a page address, an integer rank and a null final argument. The list is public
     * and read-only (`listOf`), so its contents change only by editing the source; nothing at runtime
     * adds, removes or reorders entries.
     */
    /**
     * As a Kotlin `object`, this is initialized once, on first access, so all DirectoryPlace entries
     * are built a single time. List order matches rank order, and ranks step down by exactly one, so
     * 100 − 5 + 1 = 96 entries, each with a unique rank. Inserting a country mid-list means
     * renumbering the ranks below it to keep them unique and in step with the order. Each address ends
     * in a lowercase, hyphenated country segment that need not match the English label: the Czechia
     * entry uses a different segment.
     */
    // Countries with their airport directory pages, ranked from 100 down to 5.
    val world: List<DirectoryPlace> = listOf(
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

    /*
     * Holds two fixed, read-only lists of carriers. Each entry is built from a two-language label, a
     * web address and an integer that is 0 in every entry. Both lists are public vals of a singleton
     * object, so each is built once when the object is first initialized and never changes after that.
     * Entries are plain constructor calls with literal arguments. No lookup, sorting or filtering
     * happens here, so each list keeps exactly the order in which its entries are written.
     */
    /**
     * Kotlin runs a singleton's initialization under the JVM's class-initialization lock. Threads that
     * access the object for the first time at the same moment therefore see both lists fully built.
     */
    /**
     * Each L10n takes the Russian label first and the English one second. Web addresses are not
     * unique: a carrier's entry and a variant noted as operated by another carrier share one
     * address, and the helicopter variant shares its parent's address. Code that keys on the
     * address must allow duplicates. The first sixteen entries follow no alphabetical order. From
     * the seventeenth entry on, the Russian labels run alphabetically, so a new entry keeps that
     * order only if it goes in at its sorted place after the first sixteen.
     */
    val airlines = listOf(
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
    val airlinesCis = listOf(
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

    /*
     * Keeps a fixed directory of airlines, each built as a DirectoryPlace from an L10n name pair, a
     * home-page URL and an integer that is 0 for every entry. The whole list is declared as one
     * literal, so its contents and order are set at compile time and never change while the program
     * runs. Entries are grouped by region only through the Russian heading comments between them;
     * nothing in the data itself records the region.
     */
    /**
     * As a Kotlin object this is a single shared instance, and its property initializer runs once,
     * when the object is first accessed. Every reader therefore sees the same list, and the entries
     * are not rebuilt on later calls.
     */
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
    val airlinesWorld: List<DirectoryPlace> = listOf(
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
