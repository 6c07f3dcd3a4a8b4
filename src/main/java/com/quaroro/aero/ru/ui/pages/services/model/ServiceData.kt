package com.quaroro.aero.ru.ui.pages.services.model

/**
 * Сырой источник данных услуги.
 * Ссылки на ресурсы, значения которых зависят от локали.
 */
data class ServiceData(
    val id: String,
    val type: ServiceType,
    val titleResId: Int,
    val descriptionResId: Int,
    val iconResId: Int,
    val urlResId: Int
)
