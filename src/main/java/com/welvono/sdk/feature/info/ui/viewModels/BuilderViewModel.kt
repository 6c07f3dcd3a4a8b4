/*
 * The info screen's view model: Init builds the list once from ItemBuilder into the state.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.feature.info.ui.builders.ItemBuilder
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the info menu list. Init is its only intention: it asks ItemBuilder for the rows and
 * copies them into the state that InfoFragment renders. The Nothing side effect type means it
 * never emits effects.
 */
internal class BuilderViewModel @Inject constructor(
    private val builder: ItemBuilder,
) : BaseViewModel<BuilderViewModel.Intention, BuilderViewModel.State, Nothing>() {

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): State = when (wish) {
        Intention.Init -> state.value.copy(items = builder.buildItems())
    }

    sealed class Intention {
        object Init : Intention()
    }

    data class State(val items: List<Item> = emptyList())
}
