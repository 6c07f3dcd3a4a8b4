/*
 * The regional settings list: the app language (the device's, shown only), the selected country
 * and the selected currency, read from common prefs on every Init, so returning from a picker
 * shows the new choice.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import adapteritems.RegionSettingsItem
import android.content.Context
import com.welvono.sdk.feature.info.utils.RegionSettings
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the three regional rows each time Init arrives, reading the device locale and the stored
 * country and currency at that moment. The state is therefore a snapshot that changes only on a
 * fresh Init. Each row carries the RegionSettings id and title together with a display value.
 */
internal class RegionSettingsViewModel @Inject constructor(
    private val context: Context,
    private val commonPrefs: CommonPrefs,
) : BaseViewModel<RegionSettingsViewModel.Intention, RegionSettingsViewModel.State, Nothing>() {

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): State = when (wish) {
        Intention.Init -> state.value.copy(items = buildItems())
    }

    private fun buildItems(): List<Item> {
        val locale = context.resources.configuration.locales[0]
        // The language is named in its own locale with its first letter capitalised, so "français"
        // becomes "Français".
        val language = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        val country = commonPrefs.selectedCountry
        val currency = commonPrefs.selectedCurrency

        // The country falls back from its name (an empty name counts as missing) to its English
        // translation, then to its code, and to an empty string when none is stored; the currency
        // shows its code, or an empty string.
        return listOf(
            RegionSettingsItem(RegionSettings.APP_LANGUAGE.id, RegionSettings.APP_LANGUAGE.title, language),
            RegionSettingsItem(
                RegionSettings.COUNTRY.id,
                RegionSettings.COUNTRY.title,
                country?.name?.ifEmpty { null } ?: country?.nameTranslations?.en ?: country?.code.orEmpty()
            ),
            RegionSettingsItem(RegionSettings.CURRENCY.id, RegionSettings.CURRENCY.title, currency?.code.orEmpty()),
        )
    }

    sealed class Intention {
        object Init : Intention()
    }

    data class State(val items: List<Item> = emptyList())
}
