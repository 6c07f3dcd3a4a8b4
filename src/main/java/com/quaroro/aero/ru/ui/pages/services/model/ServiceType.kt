/*
 * Splits entries into two groups; mapping to ServiceUiModel keeps it unchanged.
 */
package com.quaroro.aero.ru.ui.pages.services.model

/**
 * Тип сервиса/ссылки для группировки на UI.
 */
enum class ServiceType {
    Service,
    UsefulLink
}
