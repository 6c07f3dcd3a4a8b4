/*
 * Turns a ServiceData entry into a ServiceUiModel by resolving its URL string resource ahead of
 * time, copying the other fields unchanged. The current locale is tried first; if that lookup
 * fails or yields a blank string, the helper below repeats it under the root locale. The result is
 * null when neither lookup gives a non-blank URL.
 */
@file:JvmName("ServiceDataKt")

package com.quaroro.aero.ru.ui.pages.services.model

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Преобразует сырые данные в UI модель.
 *
 * Получает URL из ресурсов. Если строка пуста в текущей локали,
 * пытается получить значение из дефолтной локали (root resources).
 *
 * Возвращает null в случае отсутствия валидного URL.
 */
fun ServiceData.toUiModel(context: Context): ServiceUiModel? {
    // 1. Пытаемся получить URL для текущей локали
    val currentUrl = try {
        // A missing resource throws here; the catch turns that into null so the root-locale
        // fallback still runs.
        val url = context.getString(urlResId)
        if (url.isBlank()) null else url
    } catch (_: Exception) {
        null
    }

    // 2. Если не вышло, пытаемся получить из дефолтной (ROOT) локали как fallback
    val finalUrl = currentUrl ?: getStringFromDefaultLocale(context, urlResId)

    // Both lookups map blank text to null, so this catches the case where neither produced a URL.
    if (finalUrl.isNullOrBlank()) return null

    return ServiceUiModel(
        id = id,
        type = type,
        titleResId = titleResId,
        descriptionResId = descriptionResId,
        iconResId = iconResId,
        url = finalUrl
    )
}

private fun getStringFromDefaultLocale(context: Context, resId: Int): String? {
    return try {
        // Copying the configuration leaves the caller's context unchanged; only the derived
        // context gets the root locale.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.ROOT)
        val defaultContext = context.createConfigurationContext(config)
        val result = defaultContext.resources.getString(resId)
        if (result.isBlank()) null else result
    } catch (_: Exception) {
        null
    }
}
