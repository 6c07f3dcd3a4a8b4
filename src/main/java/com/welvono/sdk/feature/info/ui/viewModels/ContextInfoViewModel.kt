/*
 * The country picker: loads the countries in the device language, builds the rows through
 * CountryItemBuilder (which marks the saved country, or saves the locale's one when none is saved
 * yet), filters them by the typed text and stores a pick as the user's own choice, so it is kept
 * over the locale's country from then on.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.feature.info.ui.builders.CountryItemBuilder
import com.welvono.sdk.feature.info.usecases.CountriesUseCase
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs the country list as a reducer over State. Load starts a coroutine fetch and marks loading,
 * and the result comes back as a Loaded or Failed intention. Query and Select recompute the rows
 * from the countries already held. Both the raw list and the current query are kept, so rows can
 * be rebuilt after any change without fetching again.
 */
internal class ContextInfoViewModel @Inject constructor(
    private val context: Context,
    private val infoDependency: CountriesUseCase,
    private val builder: CountryItemBuilder,
) : BaseViewModel<ContextInfoViewModel.Intention, ContextInfoViewModel.State, ContextInfoViewModel.SideEffect>() {

    override val _state = MutableStateFlow(State())

    override fun reduce(wish: Intention): State = with(state.value) {
        when (wish) {
            Intention.Load -> {
                // The fetch is asynchronous, so the returned state shows loading at once and the
                // outcome arrives later as another intention; clearing error lets a retry start
                // clean.
                loadCountries()
                copy(loading = true, error = false)
            }
            is Intention.Loaded -> copy(
                countries = wish.countries,
                items = itemsFor(wish.countries, query),
                loading = false,
                error = false,
            )
            Intention.Failed -> copy(loading = false, error = true)
            is Intention.Query -> copy(query = wish.text, items = itemsFor(countries, wish.text))
            is Intention.Select -> {
                // The builder gets the pick before the side effect is sent. The rows are rebuilt
                // with the current query, so the check mark moves without clearing the filter.
                builder.selectCountry(countries, wish.code)
                sideEffectChannel.trySend(SideEffect.Selected(wish.code, wish.name))
                copy(items = itemsFor(countries, query))
            }
        }
    }

    /**
     * A blank query such as "" or "  " shows every row; otherwise the trimmed text filters, so "
     * fr " filters by "fr".
     */
    private fun itemsFor(countries: List<CountryDTO>, query: String): List<Item> =
        if (query.isBlank()) builder.buildItems(countries) else builder.filterItems(countries, query.trim())

    private fun loadCountries() = viewModelScope.launch {
        // The language code of the first configured locale, such as "de", chooses the language of
        // the country names.
        val language = context.resources.configuration.locales[0].language
        infoDependency.fetchCountries(language)
            .onSuccess { intentions.trySend(Intention.Loaded(it)) }
            .onFailure { intentions.trySend(Intention.Failed) }
    }

    sealed class Intention {
        object Load : Intention()
        class Loaded(val countries: List<CountryDTO>) : Intention()
        object Failed : Intention()
        class Query(val text: String) : Intention()
        class Select(val code: String, val name: String) : Intention()
    }

    data class State(
        val countries: List<CountryDTO> = emptyList(),
        val items: List<Item> = emptyList(),
        val query: String = "",
        val loading: Boolean = false,
        val error: Boolean = false,
    )

    sealed class SideEffect {
        class Selected(val code: String, val name: String) : SideEffect()
    }
}
