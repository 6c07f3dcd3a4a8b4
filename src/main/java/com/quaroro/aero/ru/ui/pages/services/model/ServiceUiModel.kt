package com.quaroro.aero.ru.ui.pages.services.model

/**
 * UI-модель услуги для отображения.
 *
 * @property id Уникальный идентификатор
 * @property type Тип услуги (сервис или полезная ссылка)
 * @property titleResId Ресурс заголовка
 * @property descriptionResId Ресурс описания
 * @property iconResId Ресурс иконки
 * @property url Готовый к использованию URL (извлечен заранее)
 */
data class ServiceUiModel(
    val id: String,
    val type: ServiceType,
    val titleResId: Int,
    val descriptionResId: Int,
    val iconResId: Int,
    val url: String
)
