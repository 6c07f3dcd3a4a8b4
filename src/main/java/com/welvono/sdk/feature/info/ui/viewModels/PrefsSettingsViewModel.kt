/*
 * The price display screen: the selected currency row, then the choice between prices for all
 * passengers and for one passenger, checked by what common prefs hold. Selecting a choice stores
 * it, which the results screen follows through the display price flow.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import adapteritems.PriceDisplaySelectionItem
import adapteritems.PriceDisplayTitleItem
import adapteritems.SelectedCurrencyItem
import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class PrefsSettingsViewModel @Inject constructor(
    private val prefs: CommonPrefs,
) : BaseViewModel<PrefsSettingsViewModel.Intention, PrefsSettingsViewModel.State, Nothing>() {

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): State = when (wish) {
        Intention.Init -> state.value.copy(items = buildItems())
        is Intention.Select -> {
            prefs.setSelectedFlightDisplayPrice(FlightPriceDisplay.byId(wish.id).id)
            state.value.copy(items = buildItems())
        }
    }

    private fun buildItems(): List<Item> {
        val selected = FlightPriceDisplay.byId(prefs.getPriceDisplay())
        return listOf(
            SelectedCurrencyItem(prefs.selectedCurrency),
            PriceDisplayTitleItem(R.string.ta_price_display_choice_title),
        ) + FlightPriceDisplay.entries.map {
            PriceDisplaySelectionItem(it.id, it.title, it == selected)
        }
    }

    sealed class Intention {
        object Init : Intention()
        class Select(val id: Int) : Intention()
    }

    data class State(val items: List<Item> = emptyList())
}
