/*
 * Groups ServiceItem entries, in list order, under one localized section title.
 */
package com.quaroro.aero.ru.ui.pages.services

import com.quaroro.aero.ru.ui.pages.catalog.L10n

internal data class ServiceSection(val title: L10n, val items: List<ServiceItem>)
