/*
 * Holds the chosen result ordering as a single-field state that starts at BEST and changes only
 * through the SortChanged wish. No side effects are produced, because SortSideEffect has no
 * implementations.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SortViewModel @Inject constructor() :
    BaseViewModel<SortViewModel.SortWish, SortViewModel.SortState, SortViewModel.SortSideEffect>() {

    data class SortState(val selectedSort: SearchResultsSorting = SearchResultsSorting.BEST) {
        override fun toString(): String = "State(selectedSort=$selectedSort)"
    }

    sealed class SortWish {
        class SortChanged(val selectedSort: SearchResultsSorting) : SortWish()
    }

    sealed interface SortSideEffect

    /**
     * Builds the next state from the current state.value and replaces only the selected ordering.
     */
    override fun reduce(wish: SortWish): SortState {
        val currentState = state.value
        return when (wish) {
            is SortWish.SortChanged -> currentState.copy(selectedSort = wish.selectedSort)
        }
    }

    override val _state: MutableStateFlow<SortState> = MutableStateFlow(SortState())

}
