/*
 * The currency picker: the currencies the SDK cached in common prefs, popular ones first with a
 * "show all" row, or all of them once asked. The note that the currency was chosen automatically
 * heads the list until the user picks one. Picking stores the currency as the user's choice and
 * tells the fragment to close.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import adapteritems.CurrencyAutoSelectedItem
import adapteritems.CurrencyItem
import adapteritems.CurrencyShowAllItem
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class PrefsStoreViewModel @Inject constructor(
    private val prefs: CommonPrefs,
) : BaseViewModel<PrefsStoreViewModel.Intention, PrefsStoreViewModel.State, PrefsStoreViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): State = with(state.value) {
        when (wish) {
            Intention.Init -> copy(items = buildItems(showAll))
            Intention.ShowAll -> copy(showAll = true, items = buildItems(showAll = true))
            is Intention.Select -> {
                val currency = prefs.cachedCurrencies.firstOrNull { it.code == wish.code }
                if (currency != null) {
                    prefs.setSelectedCurrency(currency)
                    prefs.setCurrencySelectedByUser(true)
                    prefs.setCurrencyAutoSelected(false)
                    sideEffectChannel.trySend(SideEffect.Selected(currency.code))
                }
                copy(items = buildItems(showAll))
            }
        }
    }

    /**
     * Popular currencies (and the selected one) until [showAll]; when nothing is marked popular
     * the whole list is shown and the "show all" row is left out.
     */
    private fun buildItems(showAll: Boolean): List<Item> {
        val selected = prefs.selectedCurrency?.code
        val currencies = prefs.cachedCurrencies
        val popular = currencies.filter { it.popular == true || it.code == selected }
        val shown = if (showAll || popular.size == currencies.size || currencies.none { it.popular == true }) currencies else popular

        val items = mutableListOf<Item>()
        if (!prefs.isCurrencySelectedByUser) items += CurrencyAutoSelectedItem()
        shown.forEach { items += CurrencyItem(it, isChecked = it.code == selected) }
        if (shown.size < currencies.size) items += CurrencyShowAllItem()
        return items
    }

    sealed class Intention {
        object Init : Intention()
        object ShowAll : Intention()
        class Select(val code: String) : Intention()
    }

    data class State(
        val items: List<Item> = emptyList(),
        val showAll: Boolean = false,
    )

    sealed class SideEffect {
        class Selected(val code: String) : SideEffect()
    }
}
