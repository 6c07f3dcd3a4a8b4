package com.quaroro.aero.ru.ui.pages.services.model

import com.quaroro.aero.ru.R

/**
 * Единый источник данных для всех услуг и полезных ссылок.
 */
val serviceDataSource = listOf(
    // ==========================================
    // УСЛУГИ (SERVICES)
    // ==========================================

    // 1. Экскурсии
    ServiceData(
        id = "excursions",
        type = ServiceType.Service,
        titleResId = R.string.title_excursions,
        descriptionResId = R.string.desc_excursions,
        iconResId = R.drawable.ic_service,
        urlResId = R.string.url_excursions
    ),

    // 2. Аудиогиды
    ServiceData(
        id = "audio_tours",
        type = ServiceType.Service,
        titleResId = R.string.title_audio_tours,
        descriptionResId = R.string.desc_audio_tours,
        iconResId = R.drawable.ic_audio_tours,
        urlResId = R.string.url_audio_tours
    ),

    // 3. Музеи
    ServiceData(
        id = "museums",
        type = ServiceType.Service,
        titleResId = R.string.title_museums,
        descriptionResId = R.string.desc_museums,
        iconResId = R.drawable.ic_museums,
        urlResId = R.string.url_museums
    ),

    // 4. Аренда авто
    ServiceData(
        id = "car_rental",
        type = ServiceType.Service,
        titleResId = R.string.title_car_rental,
        descriptionResId = R.string.desc_car_rental,
        iconResId = R.drawable.ic_car_rental,
        urlResId = R.string.url_car_rental
    ),

    // 5. Аренда велосипедов и скутеров
    ServiceData(
        id = "bike_rental",
        type = ServiceType.Service,
        titleResId = R.string.title_bike_rental,
        descriptionResId = R.string.desc_bike_rental,
        iconResId = R.drawable.ic_bike_rental,
        urlResId = R.string.url_bike_rental
    ),

    // 6. Трансферы
    ServiceData(
        id = "transfers",
        type = ServiceType.Service,
        titleResId = R.string.title_transfers,
        descriptionResId = R.string.desc_transfers,
        iconResId = R.drawable.ic_transfers,
        urlResId = R.string.url_transfers
    ),

    // 7. Страховка
    ServiceData(
        id = "insurance",
        type = ServiceType.Service,
        titleResId = R.string.title_insurance,
        descriptionResId = R.string.desc_insurance,
        iconResId = R.drawable.ic_insurance,
        urlResId = R.string.url_insurance
    ),

    // 8. Туристические eSIM
    ServiceData(
        id = "tourist_esim",
        type = ServiceType.Service,
        titleResId = R.string.title_esim,
        descriptionResId = R.string.desc_esim,
        iconResId = R.drawable.ic_tourist_esim,
        urlResId = R.string.url_esim
    ),

    // ==========================================
    // ПОЛЕЗНЫЕ ССЫЛКИ (USEFUL LINKS)
    // ==========================================

    // 1. Туристический Goturkiye
    ServiceData(
        id = "official_goturkiye",
        type = ServiceType.UsefulLink,
        titleResId = R.string.title_goturkiye,
        descriptionResId = R.string.desc_goturkiye,
        iconResId = R.drawable.turkey,
        urlResId = R.string.url_goturkiye
    ),

    // 2. Конвертер валют
    ServiceData(
        id = "currency_converter",
        type = ServiceType.UsefulLink,
        titleResId = R.string.title_currency,
        descriptionResId = R.string.desc_currency,
        iconResId = R.drawable.ic_currency_converter,
        urlResId = R.string.url_currency
    ),

    // 3. Общественный транспорт
    ServiceData(
        id = "transport_moovit",
        type = ServiceType.UsefulLink,
        titleResId = R.string.title_transport,
        descriptionResId = R.string.desc_transport,
        iconResId = R.drawable.ic_transport_moovit,
        urlResId = R.string.url_transport
    ),

    // 4. Визовая информация
    ServiceData(
        id = "visa_info",
        type = ServiceType.UsefulLink,
        titleResId = R.string.title_visa,
        descriptionResId = R.string.desc_visa,
        iconResId = R.drawable.ic_visa_info,
        urlResId = R.string.url_visa
    )
)
