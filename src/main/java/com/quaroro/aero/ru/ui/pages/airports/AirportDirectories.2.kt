/*
 * Defines a fixed directory of Russian airports, kept in the AirportDirectories singleton as a
 * private read-only list of DirectoryPlace values. Each entry pairs an L10n label with an href, an
 * integer and a trailing null, and every label passes the same Russian text as both L10n
 * arguments. The list is built once, when the object is first initialised, and listOf returns a
 * List with no add or remove operations. Entries follow no single key: they are not sorted by
 * label, by airport code or by the integer.
 */
package com.quaroro.aero.ru.ui.pages.airports

import com.quaroro.aero.ru.ui.pages.catalog.L10n

/**
 * Being a Kotlin object, this has exactly one instance, so every caller shares the same list. Each
 * entry names label and href but passes the integer and the null by position, and Kotlin accepts
 * that mix only when the named arguments sit at their own positions; DirectoryPlace must therefore
 * keep label and href as its first two parameters, or every entry here has to change. Labels are
 * not uniform: some carry a Latin code in parentheses, some a Cyrillic one, some no code, and two
 * end in Крым rather than Россия. A few entries have an empty href.
 */
object AirportDirectories {

    /** Список источников для российских аэропортов. */
    private val russia = listOf(

        // --- AER Sochi (Adler) ---
        DirectoryPlace(
            label = L10n("Адлер, Сочи (AER), Россия", "Адлер, Сочи (AER), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sochi-adler-aer/",
            95,
            null,
        ),

        // --- DYR Anadyr ---
        DirectoryPlace(
            label = L10n("Угольный, Анадырь (DYR), Россия", "Угольный, Анадырь (DYR), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ugolnyj-dyr-anadyr/",
            40,
            null,
        ),

        // --- AAQ Anapa (Vityazevo) ---
        DirectoryPlace(
            label = L10n("Витязево, Анапа (AAQ), Россия", "Витязево, Анапа (AAQ), Россия"),
            href = "https://www.aaqaero.ru",
            1,
            null,
        ),

        // --- ARH Arkhangelsk (Talagi) ---
        DirectoryPlace(
            label = L10n("Талаги, Архангельск (ARH), Россия", "Талаги, Архангельск (ARH), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-talagi-arh-arhangelsk/",
            55,
            null,
        ),

        // --- ASF Astrakhan (Narimanovo) ---
        DirectoryPlace(
            label = L10n("Нариманово, Астрахань (ASF), Россия", "Нариманово, Астрахань (ASF), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-narimanovo-asf-astrahan/",
            50,
            null,
        ),

        // --- ABA Abakan ---
        DirectoryPlace(
            label = L10n("Абакан (ABA), Россия", "Абакан (ABA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-abakan-aba/",
            45,
            null,
        ),

        // --- AEM Amgu ---
        DirectoryPlace(
            label = L10n("Амгу (AEM), Россия", "Амгу (AEM), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-amgu-aem/",
            5,
            null,
        ),

        // --- KVK Apatity (Hibiny) ---
        DirectoryPlace(
            label = L10n("Хибины, Апатиты (KVK), Россия", "Хибины, Апатиты (KVK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-hibiny-kvk-apatity/",
            20,
            null,
        ),

        // --- AYAN Ayan ---
        DirectoryPlace(
            label = L10n("Аян (АЯН), Россия", "Аян (АЯН), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ayan-ayan/",
            5,
            null,
        ),

        // --- EGO Belgorod ---
        DirectoryPlace(
            label = L10n("Белгород (EGO), Россия", "Белгород (EGO), Россия"),
            href = "https://belgorodavia.ru",
            1,
            null,
        ),

        // --- BAX Barnaul ---
        DirectoryPlace(
            label = L10n("Барнаул (BAX), Россия", "Барнаул (BAX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-barnaul-bax/",
            50,
            null,
        ),

        // --- BQS Blagoveshchensk ---
        DirectoryPlace(
            label = L10n("Игнатьево, Благовещенск (BQS), Россия", "Игнатьево, Благовещенск (BQS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ignatevo-bqs-blagoveshhensk/",
            45,
            null,
        ),

        // --- BTK Bratsk ---
        DirectoryPlace(
            label = L10n("Братск (BTK), Россия", "Братск (BTK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bratsk-btk/",
            40,
            null,
        ),

        // --- BZK Bryansk ---
        DirectoryPlace(
            label = L10n("Брянск (BZK), Россия", "Брянск (BZK), Россия"),
            href = "https://airport-bryansk.ru",
            1,
            null,
        ),

        // --- BKA Bajkit ---
        DirectoryPlace(
            label = L10n("Байкит (BKA), Россия", "Байкит (BKA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bajkit-bka/",
            5,
            null,
        ),

        // --- BQJ Batagay ---
        DirectoryPlace(
            label = L10n("Батагай (BQJ), Россия", "Батагай (BQJ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-batagaj-bqj/",
            5,
            null,
        ),

        // --- BGN Belaya Gora ---
        DirectoryPlace(
            label = L10n("Белая Гора (BGN), Россия", "Белая Гора (BGN), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-belaya-gora-bgn/",
            5,
            null,
        ),

        // --- EYK Beloyarsky ---
        DirectoryPlace(
            label = L10n("Белоярский (EYK), Россия", "Белоярский (EYK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-beloyarskij-eyk/",
            15,
            null,
        ),

        // --- EZV Beryozovo ---
        DirectoryPlace(
            label = L10n("Берёзово (EZV), Россия", "Берёзово (EZV), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-beryozovo-ezv/",
            5,
            null,
        ),

        // --- BNG Beringovsky ---
        DirectoryPlace(
            label = L10n("Беринговский (БНГ), Россия", "Беринговский (БНГ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-beringovskij-bng/",
            5,
            null,
        ),

        // --- BVJ Bovanenkovo ---
        DirectoryPlace(
            label = L10n("Бованенково (BVJ), Россия", "Бованенково (BVJ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bovanenkovo-bvj/",
            10,
            null,
        ),

        // --- BQG Bogorodskoe ---
        DirectoryPlace(
            label = L10n("Богородское (BQG), Россия", "Богородское (BQG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bogorodskoe-bqg/",
            5,
            null,
        ),

        // --- BOCH Boguchany ---
        DirectoryPlace(
            label = L10n("Богучаны (БОЧ), Россия", "Богучаны (БОЧ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-boguchany-boch/",
            5,
            null,
        ),

        // --- ODO Bodajbo ---
        DirectoryPlace(
            label = L10n("Бодайбо (ODO), Россия", "Бодайбо (ODO), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bodajbo-odo/",
            15,
            null,
        ),

        // --- TGP Podkamennaya Tunguska ---
        DirectoryPlace(
            label = L10n(
                "Подкаменная Тунгуска (TGP), Бор, Россия",
                "Подкаменная Тунгуска (TGP), Бор, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-podkamennaya-tunguska-tgp/",
            5,
            null,
        ),

        // --- UUA Bugulma ---
        DirectoryPlace(
            label = L10n("Бугульма (UUA), Россия", "Бугульма (UUA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bugulma-uua/",
            15,
            null,
        ),

        // --- VKO Vnukovo ---
        DirectoryPlace(
            label = L10n("Внуково, Москва (VKO), Россия", "Внуково, Москва (VKO), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-vnukovo-vko-moskva/",
            98,
            null,
        ),

        // --- VVO Knevichi Vladivostok ---
        DirectoryPlace(
            label = L10n("Кневичи, Владивосток (VVO), Россия", "Кневичи, Владивосток (VVO), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-knevichi-vvo-vladivostok/",
            75,
            null,
        ),

        // --- VOG Volgograd ---
        DirectoryPlace(
            label = L10n("Гумрак, Волгоград (VOG), Россия", "Гумрак, Волгоград (VOG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-gumrak-vog-volgograd/",
            60,
            null,
        ),

        // --- VOZ Voronezh ---
        DirectoryPlace(
            label = L10n("Чертовицкое, Воронеж (VOZ), Россия", "Чертовицкое, Воронеж (VOZ), Россия"),
            href = "https://vozavia.ru/",
            1,
            null,
        ),

        // --- OGZ Vladikavkaz ---
        DirectoryPlace(
            label = L10n("Беслан, Владикавказ (OGZ), Россия", "Беслан, Владикавказ (OGZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-beslan-ogz-vladikavkaz/",
            45,
            null,
        ),

        // --- VAQ Vanavara ---
        DirectoryPlace(
            label = L10n("Ванавара (VAQ), Россия", "Ванавара (VAQ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-vanavara-vaq/",
            5,
            null,
        ),

        // --- VUS Veliky Ustyug ---
        DirectoryPlace(
            label = L10n("Великий Устюг (VUS), Россия", "Великий Устюг (VUS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-velikij-ustyug-vus/",
            10,
            null,
        ),

        // --- VGD Vologda ---
        DirectoryPlace(
            label = L10n("Вологда (VGD), Россия", "Вологда (VGD), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-vologda-vgd/",
            20,
            null,
        ),

        // --- VKT Vorkuta ---
        DirectoryPlace(
            label = L10n("Воркута (VKT), Россия", "Воркута (VKT), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-vorkuta-vkt/",
            25,
            null,
        ),

        // --- RGK Gorno-Altajsk ---
        DirectoryPlace(
            label = L10n("Горно-Алтайск (RGK), Россия", "Горно-Алтайск (RGK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-gorno-altajsk-rgk/",
            40,
            null,
        ),

        // --- GRV Severny Grozny ---
        DirectoryPlace(
            label = L10n("Северный, Грозный (GRV), Россия", "Северный, Грозный (GRV), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-severnyj-grv-groznyj/",
            45,
            null,
        ),

        // --- GDZ Gelendzhik ---
        DirectoryPlace(
            label = L10n("Геленджик (GDZ), Россия", "Геленджик (GDZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-gelendzhik-gdz/",
            35,
            null,
        ),

        // --- DME Domodedovo ---
        DirectoryPlace(
            label = L10n("Домодедово, Москва (DME), Россия", "Домодедово, Москва (DME), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-domodedovo-dme-moskva/",
            99,
            null,
        ),

        // --- DHG Dalnegorsk ---
        DirectoryPlace(
            label = L10n("Дальнегорск (DHG), Россия", "Дальнегорск (DHG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-dalnegorsk-dhg/",
            5,
            null,
        ),

        // --- DLR Dalnerechensk ---
        DirectoryPlace(
            label = L10n("Дальнереченск (DLR), Россия", "Дальнереченск (DLR), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-dalnerechensk-dlr/",
            5,
            null,
        ),

        // --- DPT Deputatsky ---
        DirectoryPlace(
            label = L10n("Депутатский (DPT), Россия", "Депутатский (DPT), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-deputatskij-dpt/",
            5,
            null,
        ),

        // --- SVX Koltsovo Ekaterinburg ---
        DirectoryPlace(
            label = L10n("Кольцово, Екатеринбург (SVX), Россия", "Кольцово, Екатеринбург (SVX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kolczovo-svx-ekaterinburg/",
            90,
            null,
        ),

        // --- EDN Edinka ---
        DirectoryPlace(
            label = L10n("Единка (EDN), Россия", "Единка (EDN), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-edinka-edn/",
            5,
            null,
        ),

        // --- EIE Enisejsk ---
        DirectoryPlace(
            label = L10n("Енисейск (EIE), Россия", "Енисейск (EIE), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-enisejsk-eie/",
            10,
            null,
        ),

        // --- ERG Erbogachyon ---
        DirectoryPlace(
            label = L10n("Ербогачён (ERG), Россия", "Ербогачён (ERG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-erbogachyon-erg/",
            5,
            null,
        ),

        // --- ZIA Zhukovsky Moskva ---
        DirectoryPlace(
            label = L10n("Жуковский, Москва (ZIA), Россия", "Жуковский, Москва (ZIA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-zhukovskij-zia-moskva/",
            80,
            null,
        ),

        // --- ZHEZ Zheleznogorsk-Ilimsky ---
        DirectoryPlace(
            label = L10n(
                "Железногорск-Илимский (ЖЕЗ), Россия",
                "Железногорск-Илимский (ЖЕЗ), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-zheleznogorsk-ilimskij-zhez/",
            5,
            null,
        ),

        // --- ZIX Zhigansk ---
        DirectoryPlace(
            label = L10n("Жиганск (ZIX), Россия", "Жиганск (ZIX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-zhigansk-zix/",
            5,
            null,
        ),

        // --- EYA Zeya ---
        DirectoryPlace(
            label = L10n("Зея (EYA), Россия", "Зея (EYA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-zeya-eya/",
            5,
            null,
        ),

        // --- ZKP Zyryanka ---
        DirectoryPlace(
            label = L10n("Зырянка (ZKP), Россия", "Зырянка (ZKP), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-zyryanka-zkp/",
            5,
            null,
        ),

        // --- IKT Irkutsk ---
        DirectoryPlace(
            label = L10n("Иркутск (IKT), Россия", "Иркутск (IKT), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-irkutsk-ikt/",
            70,
            null,
        ),

        // --- IJK Izhevsk ---
        DirectoryPlace(
            label = L10n("Ижевск (IJK), Россия", "Ижевск (IJK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-izhevsk-ijk/",
            45,
            null,
        ),

        // --- IWA Yuzhny Ivanovo ---
        DirectoryPlace(
            label = L10n("Южный, Иваново (IWA), Россия", "Южный, Иваново (IWA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ivanovo-iwa/",
            25,
            null,
        ),

        // --- IAA Igarka ---
        DirectoryPlace(
            label = L10n("Игарка (IAA), Россия", "Игарка (IAA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-igarka-iaa/",
            15,
            null,
        ),

        // --- KZN Kazan ---
        DirectoryPlace(
            label = L10n("Казань (KZN), Россия", "Казань (KZN), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kazan-kzn/",
            85,
            null,
        ),

        // --- KRR Pashkovsky Krasnodar ---
        DirectoryPlace(
            label = L10n(
                "Пашковский, Краснодар (KRR), Россия",
                "Пашковский, Краснодар (KRR), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-krasnodar-krr-pashkovskij/",
            80,
            null,
        ),

        // --- KJA Emelyanovo ---
        DirectoryPlace(
            label = L10n(
                "Емельяново, Красноярск (KJA), Россия",
                "Емельяново, Красноярск (KJA), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-emelyanovo-kja-krasnoyarsk/",
            75,
            null,
        ),

        // --- KGD Hrabrovo Kaliningrad ---
        DirectoryPlace(
            label = L10n(
                "Храброво, Калининград (KGD), Россия",
                "Храброво, Калининград (KGD), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-hrabrovo-kgd-kaliningrad/",
            70,
            null,
        ),

        // --- KEJ Kemerovo ---
        DirectoryPlace(
            label = L10n("Кемерово (KEJ), Россия", "Кемерово (KEJ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kemerovo-kej/",
            50,
            null,
        ),

        // --- KLF Grabtsevo Kaluga ---
        DirectoryPlace(
            label = L10n("Грабцево, Калуга (KLF), Россия", "Грабцево, Калуга (KLF), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-grabczevo-klf-kaluga/",
            5,
            null,
        ),

        // --- URS Vostochny Kursk ---
        DirectoryPlace(
            label = L10n("Восточный, Курск (URS), Россия", "Восточный, Курск (URS), Россия"),
            href = "https://airportkursk.ru",
            1,
            null,
        ),

        // --- KVR Kavalerovo ---
        DirectoryPlace(
            label = L10n("Кавалерово (KVR), Россия", "Кавалерово (KVR), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kavalerovo-kvr/",
            5,
            null,
        ),

        // --- KZCH Kazachinskoe ---
        DirectoryPlace(
            label = L10n("Казачинское (КЗЧ), Россия", "Казачинское (КЗЧ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kazachinskoe-kzch/",
            5,
            null,
        ),

        // --- KPW Keperveem ---
        DirectoryPlace(
            label = L10n("Кепервеем (KPW), Россия", "Кепервеем (KPW), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-keperveem-kpw/",
            5,
            null,
        ),

        // --- KCK Kirensk ---
        DirectoryPlace(
            label = L10n("Киренск (KCK), Россия", "Киренск (KCK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kirensk-kck/",
            5,
            null,
        ),

        // --- KVX Pobedilovo Kirov ---
        DirectoryPlace(
            label = L10n("Победилово, Киров (KVX), Россия", "Победилово, Киров (KVX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-pobedilovo-kvx-kirov/",
            30,
            null,
        ),

        // --- KGP Kogalym ---
        DirectoryPlace(
            label = L10n("Когалым (KGP), Россия", "Когалым (KGP), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kogalym-kgp/",
            30,
            null,
        ),

        // --- KNY Kodinsk ---
        DirectoryPlace(
            label = L10n("Кодинск (KNY), Россия", "Кодинск (KNY), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kodinsk-kny/",
            5,
            null,
        ),

        // --- Khurba (unknown code) ---
        DirectoryPlace(
            label = L10n(
                "Хурба, Комсомольск-на-Амуре, Россия",
                "Хурба, Комсомольск-на-Амуре, Россия"
            ),
            href = "",
            1,
            null,
        ),

        // --- KMW Sokerkino Kostroma ---
        DirectoryPlace(
            label = L10n("Сокеркино (KMW), Кострома, Россия", "Сокеркино (KMW), Кострома, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sokerkino-kmw-kostroma/",
            20,
            null,
        ),

        // --- KSZ Kotlas ---
        DirectoryPlace(
            label = L10n("Котлас (KSZ), Россия", "Котлас (KSZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kotlas-ksz/",
            15,
            null,
        ),

        // --- KKQ Krasnoselkup ---
        DirectoryPlace(
            label = L10n("Красноселькуп (KKQ), Россия", "Красноселькуп (KKQ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-krasnoselkup-kkq/",
            5,
            null,
        ),

        // --- KCY Cheremshanka Krasnoyarsk ---
        DirectoryPlace(
            label = L10n(
                "Черемшанка, Красноярск, Россия",
                "Черемшанка, Красноярск, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-cheremshanka-kcy-krasnoyarsk/",
            15,
            null,
        ),

        // --- KSCH Krasny Chikoy ---
        DirectoryPlace(
            label = L10n("Красный Чикой (КСЧ), Россия", "Красный Чикой (КСЧ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-krasnyj-chikoj-ksch/",
            5,
            null,
        ),

        // --- KRO Kurgan ---
        DirectoryPlace(
            label = L10n("Курган (KRO), Россия", "Курган (KRO), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kurgan-kro/",
            25,
            null,
        ),

        // --- ITU Iturup ---
        DirectoryPlace(
            label = L10n("Итуруп (ITU), Курильск, Россия", "Итуруп (ITU), Курильск, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-iturup-itu-kurilsk/",
            15,
            null,
        ),

        // --- KPYU Kutopyugan ---
        DirectoryPlace(
            label = L10n("Кутопьюган (КПЮ), Россия", "Кутопьюган (КПЮ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kutopyugan-kpyu/",
            5,
            null,
        ),

        // --- KYZ Kyzyl ---
        DirectoryPlace(
            label = L10n("Кызыл (KYZ), Россия", "Кызыл (KYZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kyzyl-kyz/",
            25,
            null,
        ),

        // --- LPK Lipetsk ---
        DirectoryPlace(
            label = L10n("Липецк (LPK), Россия", "Липецк (LPK), Россия"),
            href = "https://airport-lipetsk.ru",
            1,
            null,
        ),

        // --- Lavrentiya ---
        DirectoryPlace(
            label = L10n(
                "Залив Лаврентия, Лаврентия, Россия",
                "Залив Лаврентия, Лаврентия, Россия"
            ),
            href = "",
            5,
            null,
        ),

        // --- ULK Lensk ---
        DirectoryPlace(
            label = L10n("Ленск (ULK), Россия", "Ленск (ULK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-lensk-ulk/",
            15,
            null,
        ),

        // --- SVO Sheremetyevo Moskva ---
        DirectoryPlace(
            label = L10n(
                "Шереметьево, Москва (SVO), Россия",
                "Шереметьево, Москва (SVO), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sheremetevo-svo-moskva/",
            100,
            null,
        ),

        // --- MRV Mineralnye Vody ---
        DirectoryPlace(
            label = L10n(
                "Минеральные Воды (MRV), Россия",
                "Минеральные Воды (MRV), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-mineralnye-vody-mrv/",
            70,
            null,
        ),

        // --- GDX Sokol Magadan ---
        DirectoryPlace(
            label = L10n("Сокол, Магадан (GDX), Россия", "Сокол, Магадан (GDX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sokol-gdx-magadan/",
            45,
            null,
        ),

        // --- MQF Magnitogorsk ---
        DirectoryPlace(
            label = L10n("Магнитогорск (MQF), Россия", "Магнитогорск (MQF), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-magnitogorsk-mqf/",
            40,
            null,
        ),

        // --- MCX Uytash Mahachkala ---
        DirectoryPlace(
            label = L10n("Уйташ, Махачкала (MCX), Россия", "Уйташ, Махачкала (MCX), Россия"),
            href = "https://aerosell.ru/aeroport-ujtash-mcx-mahachkala/",
            50,
            null,
        ),

        // --- MMK Murmansk ---
        DirectoryPlace(
            label = L10n("Мурманск (MMK), Россия", "Мурманск (MMK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-murmansk-mmk/",
            55,
            null,
        ),

        // --- MAM Mama ---
        DirectoryPlace(
            label = L10n("Мама (МАМ), Россия", "Мама (МАМ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-mama-mam/",
            5,
            null,
        ),

        // --- KVM Markovo ---
        DirectoryPlace(
            label = L10n("Марково (KVM), Россия", "Марково (KVM), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-markovo-kvm/",
            5,
            null,
        ),

        // --- MJZ Mirny ---
        DirectoryPlace(
            label = L10n("Мирный (MJZ), Россия", "Мирный (MJZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-mirnyj-mjz/",
            30,
            null,
        ),

        // --- MTG Motygino ---
        DirectoryPlace(
            label = L10n("Мотыгино (МТГ), Россия", "Мотыгино (МТГ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-motygino-mtg/",
            5,
            null,
        ),

        // --- YMK Mys Kamennyy ---
        DirectoryPlace(
            label = L10n("Мыс Каменный (YMK), Россия", "Мыс Каменный (YMK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-mys-kamennyj-ymk/",
            5,
            null,
        ),

        // --- MSHD Mys Shmidta ---
        DirectoryPlace(
            label = L10n("Мыс Шмидта (МШД), Россия", "Мыс Шмидта (МШД), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-mys-shmidta-mshd/",
            5,
            null,
        ),

        // --- OVB Tolmachyovo Novosibirsk ---
        DirectoryPlace(
            label = L10n(
                "Толмачёво, Новосибирск (OVB), Россия",
                "Толмачёво, Новосибирск (OVB), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tolmachyovo-ovb-novosibirsk/",
            85,
            null,
        ),

        // --- GOJ Strigino Nizhny Novgorod ---
        DirectoryPlace(
            label = L10n(
                "Стригино, Нижний Новгород (GOJ), Россия",
                "Стригино, Нижний Новгород (GOJ), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-strigino-goj-nizhnij-novgorod/",
            65,
            null,
        ),

        // --- NJC Nizhnevartovsk ---
        DirectoryPlace(
            label = L10n("Нижневартовск (NJC), Россия", "Нижневартовск (NJC), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nizhnevartovsk-njc/",
            50,
            null,
        ),

        // --- NBC Begishevo Nizhnekamsk ---
        DirectoryPlace(
            label = L10n(
                "Бегишево, Нижнекамск (NBC), Россия",
                "Бегишево, Нижнекамск (NBC), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-begishevo-nbc-nizhnekamsk/",
            45,
            null,
        ),

        // --- NSK Alykel Norilsk ---
        DirectoryPlace(
            label = L10n("Алыкель, Норильск (NSK), Россия", "Алыкель, Норильск (NSK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-alykel-nsk-norilsk/",
            40,
            null,
        ),

        // --- NAL Nalchik ---
        DirectoryPlace(
            label = L10n("Нальчик (NAL), Россия", "Нальчик (NAL), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nalchik-nal/",
            35,
            null,
        ),

        // --- NYM Nadym ---
        DirectoryPlace(
            label = L10n("Надым (NYM), Россия", "Надым (NYM), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nadym-nym/",
            25,
            null,
        ),

        // --- IGT Magas Nazran ---
        DirectoryPlace(
            label = L10n("Магас (IGT), Назрань, Россия", "Магас (IGT), Назрань, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-magas-igt-nazran/",
            20,
            null,
        ),

        // --- NKN Nakyn ---
        DirectoryPlace(
            label = L10n("Накын (НКН), Россия", "Накын (НКН), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nakyn-nkn/",
            5,
            null,
        ),

        // --- NNM Naryan-Mar ---
        DirectoryPlace(
            label = L10n("Нарьян-Мар (NNM), Россия", "Нарьян-Мар (NNM), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-naryan-mar-nnm/",
            30,
            null,
        ),

        // --- NLN Nelkan ---
        DirectoryPlace(
            label = L10n("Нелькан (НЛН), Россия", "Нелькан (НЛН), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nelkan-nln/",
            5,
            null,
        ),

        // --- NER Chulman Neryungri ---
        DirectoryPlace(
            label = L10n("Чульман, Нерюнгри (NER), Россия", "Чульман, Нерюнгри (NER), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-chulman-ner-neryungri/",
            25,
            null,
        ),

        // --- NZG Nizhneangarsk ---
        DirectoryPlace(
            label = L10n("Нижнеангарск (NZG), Россия", "Нижнеангарск (NZG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nizhneangarsk-nzg/",
            10,
            null,
        ),

        // --- NLI Nikolaevsk-na-Amure ---
        DirectoryPlace(
            label = L10n(
                "Николаевск-на-Амуре (NLI), Россия",
                "Николаевск-на-Амуре (NLI), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nikolaevsk-na-amure-nli/",
            15,
            null,
        ),

        // --- NOZ Spichenkovo Novokuzneczk ---
        DirectoryPlace(
            label = L10n(
                "Спиченково, Новокузнецк (NOZ), Россия",
                "Спиченково, Новокузнецк (NOZ), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-spichenkovo-noz-novokuzneczk/",
            40,
            null,
        ),

        // --- NUX Novy Urengoy ---
        DirectoryPlace(
            label = L10n("Новый Уренгой (NUX), Россия", "Новый Уренгой (NUX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-novyj-urengoj-nux/",
            45,
            null,
        ),

        // --- NGK Nogliki ---
        DirectoryPlace(
            label = L10n("Ноглики (NGK), Россия", "Ноглики (NGK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nogliki-ngk/",
            10,
            null,
        ),

        // --- Nori ---
        DirectoryPlace(
            label = L10n("Нори, Россия", "Нори, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nori/",
            5,
            null,
        ),

        // --- NOJ Noyabrsk ---
        DirectoryPlace(
            label = L10n("Ноябрьск (NOJ), Россия", "Ноябрьск (NOJ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-noyabrsk-noj/",
            35,
            null,
        ),

        // --- Nyda ---
        DirectoryPlace(
            label = L10n("Ныда, Россия", "Ныда, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nyda/",
            5,
            null,
        ),

        // --- NYR Nyurba ---
        DirectoryPlace(
            label = L10n("Нюрба (NYR), Россия", "Нюрба (NYR), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nyurba-nyr/",
            5,
            null,
        ),

        // --- NYA Nyagan ---
        DirectoryPlace(
            label = L10n("Нягань (NYA), Россия", "Нягань (NYA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-nyagan-nya/",
            20,
            null,
        ),

        // --- OMS Omsk ---
        DirectoryPlace(
            label = L10n("Омск (OMS), Россия", "Омск (OMS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-omsk-czentralnyj-oms-omsk/",
            55,
            null,
        ),

        // --- REN Orenburg ---
        DirectoryPlace(
            label = L10n("Оренбург (REN), Россия", "Оренбург (REN), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-orenburg-ren/",
            50,
            null,
        ),

        // --- OSW Orsk ---
        DirectoryPlace(
            label = L10n("Орск (OSW), Россия", "Орск (OSW), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-orsk-osw/",
            30,
            null,
        ),

        // --- OLZ Olyokminsk ---
        DirectoryPlace(
            label = L10n("Олёкминск (OLZ), Россия", "Олёкминск (OLZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-olyokminsk-olz/",
            10,
            null,
        ),

        // --- ONK Olenyok ---
        DirectoryPlace(
            label = L10n("Оленёк (ONK), Россия", "Оленёк (ONK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-olenyok-onk/",
            5,
            null,
        ),

        // --- OOL Omolon ---
        DirectoryPlace(
            label = L10n("Омолон (ООЛ), Россия", "Омолон (ООЛ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-omolon/",
            5,
            null,
        ),

        // --- OSU Omsukchan ---
        DirectoryPlace(
            label = L10n("Омсукчан (ОСУ), Россия", "Омсукчан (ОСУ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-omsukchan-osu/",
            5,
            null,
        ),

        // --- OSO Ossora ---
        DirectoryPlace(
            label = L10n("Оссора (ОСО), Россия", "Оссора (ОСО), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ossora-oso/",
            5,
            null,
        ),

        // --- OHH Oha Novostrojka ---
        DirectoryPlace(
            label = L10n("Оха (OHH), Россия", "Оха (OHH), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-oha-ohh-novostrojka/",
            15,
            null,
        ),

        // --- OHO Ohotsk ---
        DirectoryPlace(
            label = L10n("Охотск (OHO), Россия", "Охотск (OHO), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ohotsk-oho/",
            10,
            null,
        ),

        // --- LED Pulkovo Sankt-Peterburg ---
        DirectoryPlace(
            label = L10n(
                "Пулково, Санкт-Петербург (LED), Россия",
                "Пулково, Санкт-Петербург (LED), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-pulkovo-led-sankt-peterburg/",
            97,
            null,
        ),

        // --- ROV Platov Rostov-na-Donu ---
        DirectoryPlace(
            label = L10n(
                "Платов, Ростов-на-Дону (ROV), Россия",
                "Платов, Ростов-на-Дону (ROV), Россия"
            ),
            href = "https://ar-rov.ru",
            1,
            null,
        ),

        // --- PEE Bolshoe Savino Perm ---
        DirectoryPlace(
            label = L10n(
                "Большое Савино, Пермь (PEE), Россия",
                "Большое Савино, Пермь (PEE), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bolshoe-savino-pee-perm/",
            60,
            null,
        ),

        // --- PKC Yelizovo Petropavlovsk-Kamchatsky ---
        DirectoryPlace(
            label = L10n(
                "Елизово, Петропавловск-Камчатский (PKC), Россия",
                "Елизово, Петропавловск-Камчатский (PKC), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-elizovo-pkc-petropavlovsk-kamchatskij/",
            50,
            null,
        ),

        // --- PES Petrozavodsk ---
        DirectoryPlace(
            label = L10n("Петрозаводск (PES), Россия", "Петрозаводск (PES), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-petrozavodsk-pes/",
            35,
            null,
        ),

        // --- PKV Kresty Pskov ---
        DirectoryPlace(
            label = L10n("Кресты, Псков (PKV), Россия", "Кресты, Псков (PKV), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kresty-pskov-pkv/",
            30,
            null,
        ),

        // --- PAN Palana ---
        DirectoryPlace(
            label = L10n("Палана (ПАН), Россия", "Палана (ПАН), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-palana-pan/",
            10,
            null,
        ),

        // --- PWE Pevek ---
        DirectoryPlace(
            label = L10n("Певек (PWE), Россия", "Певек (PWE), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-pevek-pwe/",
            15,
            null,
        ),

        // --- PEZ Penza ---
        DirectoryPlace(
            label = L10n("Пенза (PEZ), Россия", "Пенза (PEZ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-penza-pez/",
            35,
            null,
        ),

        // --- TLY Plastun ---
        DirectoryPlace(
            label = L10n("Пластун (TLY), Россия", "Пластун (TLY), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-plastun-tly/",
            5,
            null,
        ),

        // --- Poligus ---
        DirectoryPlace(
            label = L10n("Полигус, Россия", "Полигус, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-poligus/",
            5,
            null,
        ),

        // --- RZH Preobrazhenie ---
        DirectoryPlace(
            label = L10n("Преображение (RZH), Россия", "Преображение (RZH), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-preobrazhenie-rzh/",
            5,
            null,
        ),

        // --- PVS Bukhta Provideniya ---
        DirectoryPlace(
            label = L10n(
                "Бухта Провидения, PVS, Россия",
                "Бухта Провидения, PVS, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-buhta-provideniya-pvs/",
            10,
            null,
        ),

        // --- KUF Kurumoch Samara ---
        DirectoryPlace(
            label = L10n("Курумоч, Самара (KUF), Россия", "Курумоч, Самара (KUF), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kurumoch-kuf-samara/",
            70,
            null,
        ),

        // --- SIP Simferopol ---
        DirectoryPlace(
            label = L10n("Симферополь (SIP), Крым", "Симферополь (SIP), Крым"),
            href = "https://new.sipaero.ru",
            1,
            null,
        ),

        // --- SGC Surgut ---
        DirectoryPlace(
            label = L10n("Сургут (SGC), Россия", "Сургут (SGC), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-surgut-sgc/",
            55,
            null,
        ),

        // --- SCW Syktyvkar ---
        DirectoryPlace(
            label = L10n("Сыктывкар (SCW), Россия", "Сыктывкар (SCW), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-syktyvkar-scw/",
            45,
            null,
        ),

        // --- GSV Gagarin Saratov ---
        DirectoryPlace(
            label = L10n("Гагарин, Саратов (GSV), Россия", "Гагарин, Саратов (GSV), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-gagarin-gsv-saratov/",
            45,
            null,
        ),

        // --- SKX Saransk ---
        DirectoryPlace(
            label = L10n("Саранск (SKX), Россия", "Саранск (SKX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-saransk-skx/",
            35,
            null,
        ),

        // --- STW Shpakovskoe Stavropol ---
        DirectoryPlace(
            label = L10n(
                "Шпаковское, Ставрополь (STW), Россия",
                "Шпаковское, Ставрополь (STW), Россия"
            ),
            href = "https://airportstavropol.ru",
            40,
            null,
        ),

        // --- SBT Sabetta ---
        DirectoryPlace(
            label = L10n("Сабетта (SBT), Россия", "Сабетта (SBT), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sabetta-sbt/",
            20,
            null,
        ),

        // --- SUK Sakkyryr ---
        DirectoryPlace(
            label = L10n("Саккырыр (SUK), Россия", "Саккырыр (SUK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sakkyryr-suk/",
            5,
            null,
        ),

        // --- SLY Salekhard ---
        DirectoryPlace(
            label = L10n("Салехард (SLY), Россия", "Салехард (SLY), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-salehard-sly/",
            30,
            null,
        ),

        // --- SYS Saskylah ---
        DirectoryPlace(
            label = L10n("Саскылах (SYS), Россия", "Саскылах (SYS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-saskylah-sys/",
            5,
            null,
        ),

        // --- ETL Svetlaya ---
        DirectoryPlace(
            label = L10n("Светлая (ETL), Россия", "Светлая (ETL), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-svetlaya-etl/",
            5,
            null,
        ),

        // --- SES Svetlogorsk ---
        DirectoryPlace(
            label = L10n("Светлогорск (SES), Россия", "Светлогорск (SES), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-svetlogorsk-ses/",
            5,
            null,
        ),

        // --- Belbek Sevastopol ---
        DirectoryPlace(
            label = L10n(
                "Бельбек, Севастополь, Крым",
                "Бельбек, Севастополь, Крым"
            ),
            href = "",
            1,
            null,
        ),

        // --- VEO Severo-Enisejsk ---
        DirectoryPlace(
            label = L10n(
                "Северо-Енисейск (VEO), Россия",
                "Северо-Енисейск (VEO), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-severo-enisejsk-veo/",
            5,
            null,
        ),

        // --- Severo-Kurilsk ---
        DirectoryPlace(
            label = L10n("Северо-Курильск, Россия", "Северо-Курильск, Россия"),
            href = "https://arp-kurily.ru/?timetable/",
            10,
            null,
        ),

        // --- SMCH Sejmchan ---
        DirectoryPlace(
            label = L10n("Сеймчан (СМЧ), Россия", "Сеймчан (СМЧ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sejmchan-smch/",
            5,
            null,
        ),

        // --- Sobolevo ---
        DirectoryPlace(
            label = L10n("Соболево, Россия", "Соболево, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sobolevo/",
            5,
            null,
        ),

        // --- GVN Maj-Gatka Sovetskaya Gavan ---
        DirectoryPlace(
            label = L10n(
                "Май-Гатка (GVN), Советская Гавань, Россия",
                "Май-Гатка (GVN), Советская Гавань, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-maj-gatka-gvn-sovetskaya-gavan/",
            10,
            null,
        ),

        // --- OVS Sovetsky ---
        DirectoryPlace(
            label = L10n("Советский (OVS), Россия", "Советский (OVS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-sovetskij-ovs/",
            15,
            null,
        ),

        // --- SEK Srednekolymsk ---
        DirectoryPlace(
            label = L10n("Среднеколымск (SEK), Россия", "Среднеколымск (SEK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-srednekolymsk-sek/",
            5,
            null,
        ),

        // --- SWT Strezhevoj ---
        DirectoryPlace(
            label = L10n("Стрежевой (SWT), Россия", "Стрежевой (SWT), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-strezhevoj-swt/",
            20,
            null,
        ),

        // --- SCHU Strelka-Chunya ---
        DirectoryPlace(
            label = L10n(
                "Стрелка-Чуня (СЧУ), Россия",
                "Стрелка-Чуня (СЧУ), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-strelka-chunya-schu/",
            5,
            null,
        ),

        // --- SUY Suntar ---
        DirectoryPlace(
            label = L10n("Сунтар (SUY), Россия", "Сунтар (SUY), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-suntar-suy/",
            5,
            null,
        ),

        // --- Surinda ---
        DirectoryPlace(
            label = L10n("Суринда, Россия", "Суринда, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-surinda/",
            5,
            null,
        ),

        // --- SSM Susuman ---
        DirectoryPlace(
            label = L10n("Сусуман (ССМ), Россия", "Сусуман (ССМ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-susuman-ssm/",
            5,
            null,
        ),

        // --- TJM Roshhino Tyumen ---
        DirectoryPlace(
            label = L10n(
                "Рощино, Тюмень (TJM), Россия",
                "Рощино, Тюмень (TJM), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-roshhino-tjm-tyumen/",
            60,
            null,
        ),

        // --- TOF Bogashyovo Tomsk ---
        DirectoryPlace(
            label = L10n("Богашёво, Томск (TOF), Россия", "Богашёво, Томск (TOF), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bogashyovo-tof-tomsk/",
            50,
            null,
        ),

        // --- Yuzhny Taganrog ---
        DirectoryPlace(
            label = L10n("Южный, Таганрог, Россия", "Южный, Таганрог, Россия"),
            href = "",
            1,
            null,
        ),

        // --- TIO Taksimo ---
        DirectoryPlace(
            label = L10n("Таксимо (ТИО), Россия", "Таксимо (ТИО), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-taksimo-tio/",
            5,
            null,
        ),

        // --- TLK Talakan ---
        DirectoryPlace(
            label = L10n("Талакан (TLK), Россия", "Талакан (TLK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-talakan-tlk/",
            15,
            null,
        ),

        // --- TBW Donskoe Tambov ---
        DirectoryPlace(
            label = L10n("Донское, Тамбов (TBW), Россия", "Донское, Тамбов (TBW), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-donskoe-tbw-tambov/",
            25,
            null,
        ),

        // --- TQL Tarko-Sale ---
        DirectoryPlace(
            label = L10n("Тарко-Сале (TQL), Россия", "Тарко-Сале (TQL), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tarko-sale-tql/",
            15,
            null,
        ),

        // --- NEI Ternej ---
        DirectoryPlace(
            label = L10n("Терней (NEI), Россия", "Терней (NEI), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ternej-nei/",
            5,
            null,
        ),

        // --- TIG Tigil ---
        DirectoryPlace(
            label = L10n("Тигиль (ТИГ), Россия", "Тигиль (ТИГ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tigil-tig/",
            5,
            null,
        ),

        // --- IKS Tiksi ---
        DirectoryPlace(
            label = L10n("Тикси (IKS), Россия", "Тикси (IKS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tiksi-iks/",
            15,
            null,
        ),

        // --- TIL Tilichiki ---
        DirectoryPlace(
            label = L10n("Тиличики (ТИЛ), Россия", "Тиличики (ТИЛ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tilichiki-til/",
            5,
            null,
        ),

        // --- RMZ Remezov Tobolsk ---
        DirectoryPlace(
            label = L10n(
                "Ремезов (RMZ), Тобольск, Россия",
                "Ремезов (RMZ), Тобольск, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-remezov-rmz-tobolsk/",
            20,
            null,
        ),

        // --- TK Tolka ---
        DirectoryPlace(
            label = L10n("Толька (ТЬК), Россия", "Толька (ТЬК), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tolka-tk/",
            5,
            null,
        ),

        // --- TAU Gorny Tura ---
        DirectoryPlace(
            label = L10n("Горный (ТАУ), Тура, Россия", "Горный (ТАУ), Тура, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-gornyj-tura-tau/",
            5,
            null,
        ),

        // --- MVL Tura Russia ---
        DirectoryPlace(
            label = L10n("Тура МВЛ, Россия", "Тура МВЛ, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tura-mvl/",
            5,
            null,
        ),

        // --- THX Turuhansk ---
        DirectoryPlace(
            label = L10n("Туруханск (THX), Россия", "Туруханск (THX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-turuhansk-thx/",
            5,
            null,
        ),

        // --- UOTU Tutonchany ---
        DirectoryPlace(
            label = L10n("Тутончаны (УОТУ), Россия", "Тутончаны (УОТУ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tutonchany-uotu/",
            5,
            null,
        ),

        // --- TYD Tynda ---
        DirectoryPlace(
            label = L10n("Тында (TYD), Россия", "Тында (TYD), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tynda-tyd/",
            15,
            null,
        ),

        // --- UFA Ufa ---
        DirectoryPlace(
            label = L10n("Уфа (UFA), Россия", "Уфа (UFA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ufa-ufa/",
            70,
            null,
        ),

        // --- UUD Bajkal Ulan-Ude ---
        DirectoryPlace(
            label = L10n(
                "Байкал, Улан-Удэ (UUD), Россия",
                "Байкал, Улан-Удэ (UUD), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-bajkal-uud-ulan-ude/",
            50,
            null,
        ),

        // --- ULV Barataevka Ulyanovsk ---
        DirectoryPlace(
            label = L10n(
                "Баратаевка, Ульяновск (ULV), Россия",
                "Баратаевка, Ульяновск (ULV), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-barataevka-ulv-ulyanovsk/",
            40,
            null,
        ),

        // --- PYJ Polyarny Udachny ---
        DirectoryPlace(
            label = L10n(
                "Полярный (PYJ), Удачный, Россия",
                "Полярный (PYJ), Удачный, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-polyarnyj-pyj-udachnyj/",
            20,
            null,
        ),

        // --- URJ Uraj ---
        DirectoryPlace(
            label = L10n("Урай (URJ), Россия", "Урай (URJ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-uraj-urj/",
            15,
            null,
        ),

        // --- USK Usinsk ---
        DirectoryPlace(
            label = L10n("Усинск (USK), Россия", "Усинск (USK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-usinsk-usk/",
            20,
            null,
        ),

        // --- UIK Ust-Ilimsk ---
        DirectoryPlace(
            label = L10n("Усть-Илимск (UIK), Россия", "Усть-Илимск (UIK), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-ilimsk-uik/",
            15,
            null,
        ),

        // --- UKCH Ust-Kamchatsk ---
        DirectoryPlace(
            label = L10n(
                "Усть-Камчатск (УКЧ), Россия",
                "Усть-Камчатск (УКЧ), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-kamchatsk-ukch/",
            5,
            null,
        ),

        // --- UKG Ust-Kujga ---
        DirectoryPlace(
            label = L10n("Усть-Куйга (UKG), Россия", "Усть-Куйга (UKG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-kujga-ukg/",
            5,
            null,
        ),

        // --- UKX Ust-Kut ---
        DirectoryPlace(
            label = L10n("Усть-Кут (UKX), Россия", "Усть-Кут (UKX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-kut-ukx/",
            15,
            null,
        ),

        // --- USR Ust-Nera ---
        DirectoryPlace(
            label = L10n("Усть-Нера (USR), Россия", "Усть-Нера (USR), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-nera-usr/",
            5,
            null,
        ),

        // --- UHJ Ust-Hajryuzovo ---
        DirectoryPlace(
            label = L10n(
                "Усть-Хайрюзово (УХЙ), Россия",
                "Усть-Хайрюзово (УХЙ), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ust-hajryuzovo-uhj/",
            5,
            null,
        ),

        // --- UCT Uhta ---
        DirectoryPlace(
            label = L10n("Ухта (UCT), Россия", "Ухта (UCT), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-uhta-uct/",
            25,
            null,
        ),

        // --- Uchami ---
        DirectoryPlace(
            label = L10n("Учами, Россия", "Учами, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-uchami/",
            5,
            null,
        ),

        // --- KHV Novy Khabarovsk ---
        DirectoryPlace(
            label = L10n("Новый, Хабаровск (KHV), Россия", "Новый, Хабаровск (KHV), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-novyj-khv-habarovsk/",
            70,
            null,
        ),

        // --- HMA Hanty-Mansijsk ---
        DirectoryPlace(
            label = L10n(
                "Ханты-Мансийск (HMA), Россия",
                "Ханты-Мансийск (HMA), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-hanty-mansijsk-hma/",
            50,
            null,
        ),

        // --- KDY Handyga Tyoplyj Klyuch ---
        DirectoryPlace(
            label = L10n(
                "Тёплый Ключ, Хандыга (KDY), Россия",
                "Тёплый Ключ, Хандыга (KDY), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-handyga-tyoplyj-klyuch-kdy/",
            5,
            null,
        ),

        // --- HTG Hatanga ---
        DirectoryPlace(
            label = L10n("Хатанга (HTG), Россия", "Хатанга (HTG), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-hatanga-htg/",
            10,
            null,
        ),

        // --- HRP Herpuchi ---
        DirectoryPlace(
            label = L10n("Херпучи (ХРП), Россия", "Херпучи (ХРП), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-herpuchi-hrp/",
            5,
            null,
        ),

        // --- MQJ Moma Honuu ---
        DirectoryPlace(
            label = L10n("Мома, Хонуу (MQJ), Россия", "Мома, Хонуу (MQJ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-moma-honuu-mqj/",
            5,
            null,
        ),

        // --- HZHR Huzhir ---
        DirectoryPlace(
            label = L10n(
                "Хужир (ХЖР), Россия",
                "Хужир (ХЖР), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-huzhir-hzhr-haranczy/",
            5,
            null,
        ),

        // --- CEK Balandino Chelyabinsk ---
        DirectoryPlace(
            label = L10n(
                "Баландино, Челябинск (CEK), Россия",
                "Баландино, Челябинск (CEK), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-balandino-cek-chelyabinsk/",
            65,
            null,
        ),

        // --- CSY Cheboksary ---
        DirectoryPlace(
            label = L10n("Чебоксары (CSY), Россия", "Чебоксары (CSY), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-cheboksary-csy/",
            40,
            null,
        ),

        // --- HTA Kadala Chita ---
        DirectoryPlace(
            label = L10n("Кадала, Чита (HTA), Россия", "Кадала, Чита (HTA), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-kadala-hta-chita/",
            45,
            null,
        ),

        // --- CEE Cherepovecz ---
        DirectoryPlace(
            label = L10n("Череповец (CEE), Россия", "Череповец (CEE), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-cherepovecz-cee/",
            30,
            null,
        ),

        // --- CZR Chara ---
        DirectoryPlace(
            label = L10n("Чара (CZR), Россия", "Чара (CZR), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-chara-czr/",
            5,
            null,
        ),

        // --- Chemdalsk ---
        DirectoryPlace(
            label = L10n("Чемдальск, Россия", "Чемдальск, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-chemdalsk/",
            5,
            null,
        ),

        // --- CYX Cherskij ---
        DirectoryPlace(
            label = L10n("Черский(CYX), Россия", "Черский(CYX), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-cherskij-cyx/",
            5,
            null,
        ),

        // --- Chirinda ---
        DirectoryPlace(
            label = L10n("Чиринда, Россия", "Чиринда, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-chirinda/",
            5,
            null,
        ),

        // --- CKH Chokurdah ---
        DirectoryPlace(
            label = L10n("Чокурдах (CKH), Россия", "Чокурдах (CKH), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-chokurdah-ckh/",
            5,
            null,
        ),

        // --- Chumikan ---
        DirectoryPlace(
            label = L10n("Чумикан, Россия", "Чумикан, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-chumikan/",
            5,
            null,
        ),

        // --- EKS Shahtyorsk ---
        DirectoryPlace(
            label = L10n("Шахтёрск (EKS), Россия", "Шахтёрск (EKS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-shahtyorsk-eks/",
            5,
            null,
        ),

        // --- ESL Elista ---
        DirectoryPlace(
            label = L10n("Элиста (ESL), Россия", "Элиста (ESL), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-elista-esl/",
            30,
            null,
        ),

        // --- SWV Severo-Evensk ---
        DirectoryPlace(
            label = L10n(
                "Северо-Эвенск (SWV), Эвенск, Россия",
                "Северо-Эвенск (SWV), Эвенск, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-severo-evensk-swv-evensk/",
            5,
            null,
        ),

        // --- Zaliv Kresta Egvekinot ---
        DirectoryPlace(
            label = L10n(
                "Залив Креста, Эгвекинот, Россия",
                "Залив Креста, Эгвекинот, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-zaliv-kresta-egvekinot/",
            5,
            null,
        ),

        // --- Ekonda ---
        DirectoryPlace(
            label = L10n("Эконда, Россия", "Эконда, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-ekonda/",
            5,
            null,
        ),

        // --- UUS Homutovo Yuzhno-Sahalinsk ---
        DirectoryPlace(
            label = L10n(
                "Хомутово, Южно-Сахалинск (UUS), Россия",
                "Хомутово, Южно-Сахалинск (UUS), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-homutovo-uus-yuzhno-sahalinsk/",
            55,
            null,
        ),

        // --- DEE Mendeleevo Yuzhno-Kurilsk ---
        DirectoryPlace(
            label = L10n(
                "Менделеево (DEE), Южно-Курильск, Россия",
                "Менделеево (DEE), Южно-Курильск, Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-mendeleevo-dee-yuzhno-kurilsk/",
            15,
            null,
        ),

        // --- YKS Yakutsk ---
        DirectoryPlace(
            label = L10n("Якутск (YKS), Россия", "Якутск (YKS), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-yakutsk-yks/",
            60,
            null,
        ),

        // --- IAR Tunoshna Yaroslavl ---
        DirectoryPlace(
            label = L10n(
                "Туношна, Ярославль (IAR), Россия",
                "Туношна, Ярославль (IAR), Россия"
            ),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-tunoshna-iar-yaroslavl/",
            35,
            null,
        ),

        // --- Yagodnoe ---
        DirectoryPlace(
            label = L10n("Ягодное, Россия", "Ягодное, Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-yagodnoe/",
            5,
            null,
        ),

        // --- QXQ Yamburg ---
        DirectoryPlace(
            label = L10n("Ямбург (QXQ), Россия", "Ямбург (QXQ), Россия"),
            href = "https://aerosell.ru/aeroporty-rossiya/aeroport-yamburg-qxq/",
            20,
            null,
        ),

    )

}
