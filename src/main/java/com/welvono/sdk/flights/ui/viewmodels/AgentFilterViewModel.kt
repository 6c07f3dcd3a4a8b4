/*
 * Drives an agent filter list. It turns a map of filterable agent ids and a map of agent details
 * into a title-sorted list of checkbox items, topped by a select-all row and a spacer, and it
 * tracks which agent ids are selected. Each wish that changes the selection calls dispatchFilters,
 * which rebuilds the items and posts an ItemsLoaded wish back into intentions. A later reduce pass
 * then stores those items. ApplyFilters has to come first, because it seeds filterAgents and
 * agents. SelectFilter reports the current selection through a side effect without changing state.
 */
package com.welvono.sdk.flights.ui.viewmodels

import app.model2.SpacerItem
import app.ui.items.FilterAgentsItem
import app.ui.items.FilterSelectAllItem
import com.welvono.sdk.flights.ui.utils.NameLocalizer
import com.welvono.sdk.internal.core.prefs.common.CommonPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class AgentFilterViewModel @Inject constructor(
    private val prefs: CommonPrefs,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) : BaseViewModel<AgentFilterViewModel.Wish, AgentFilterViewModel.State, AgentFilterViewModel.SideEffect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: Wish): State {
        // This snapshot is read before any change, so each branch builds on the state as it stood
        // when the wish arrived.
        val state = state.value
        return when (wish) {
            is Wish.ApplyFilters -> {
                dispatchFilters(
                    filterAgents = wish.filterAgents,
                    agents = wish.agents,
                    selectedAgents = wish.selectedAgents,
                    selectedAll = wish.selectedAll
                )
                state.copy(
                    filterAgents = wish.filterAgents,
                    agents = wish.agents,
                    selectedAgents = wish.selectedAgents
                )
            }
            is Wish.ItemsLoaded -> {
                state.copy(
                    items = wish.items
                )
            }
            is Wish.AddFilter -> {
                val myAgents = state.selectedAgents.toMutableList()

                myAgents.add(wish.agent)

                dispatchFilters(
                    filterAgents = state.filterAgents,
                    agents = state.agents,
                    selectedAgents = myAgents,
                    selectedAll = (state.filterAgents?.size == myAgents.size)
                )

                state.copy(
                    selectedAgents = myAgents
                )
            }
            is Wish.RemoveFilter -> {
                val myAgents = state.selectedAgents.toMutableList()

                // remove drops only the first matching id and does nothing if the id is absent.
                myAgents.remove(wish.agent)

                dispatchFilters(
                    filterAgents = state.filterAgents,
                    agents = state.agents,
                    selectedAgents = myAgents,
                    selectedAll = (state.filterAgents?.size == myAgents.size)
                )

                state.copy(
                    selectedAgents = myAgents
                )
            }
            is Wish.AddAllToFilter -> {
                // The ids come from the items currently shown, not from filterAgents, so
                // ItemsLoaded must already have filled state.items for this to select anything.
                val names = getSelectedNames(state.items)
                dispatchFilters(
                    filterAgents = state.filterAgents,
                    agents = state.agents,
                    selectedAgents = names,
                    selectedAll = true
                )
                state.copy(
                    selectedAgents = names,
                    selectedAll = true
                )
            }

            is Wish.ClearFilter -> {
                val myAgents = emptyList<String>()

                dispatchFilters(
                    filterAgents = state.filterAgents,
                    agents = state.agents,
                    selectedAgents = myAgents,
                    selectedAll = false
                )

                state.copy(
                    selectedAgents = myAgents,
                    selectedAll = false
                )
            }
            is Wish.SelectFilter -> {
                // The selection is handed out through the side-effect channel with trySend, which
                // does not suspend. State is returned as it was.
                sideEffectChannel.trySend(SideEffect.AgentsSelected(selectedAgents = state.selectedAgents))
                state
            }
        }
    }

    // Collects the ids of all agent items currently shown
    private fun getSelectedNames(items: List<Item>): List<String> {
        // The ids keep the order of the items, which dispatchFilters sorted by title.
        val myAgents = mutableListOf<String>()
        items
            .filterIsInstance<FilterAgentsItem>()
            .forEach { myAgents.add(it.agentId) }

        return myAgents
    }

    private fun dispatchFilters(
        filterAgents: Map<String, String>?,
        agents: Map<String, AgentsDTO>?,
        selectedAgents: List<String>,
        selectedAll: Boolean
    ) {
        val myItems = mutableListOf<Item>()

        filterAgents?.forEach { agent ->
            myItems.add(
                element = createAgentItem(
                    agent = agent,
                    agents = agents,
                    selectedAgents = selectedAgents
                )
            )
        }

        // At this point the list holds only FilterAgentsItem entries, so the cast matches. Sorting
        // happens before the header rows are inserted, so they are never compared.
        if (myItems.size > 1) {
            myItems.sortBy { (it as FilterAgentsItem).title }
        }

        // Both rows are inserted at index 0, so this order leaves the select-all row first and the
        // spacer second.
        myItems.add(0, SpacerItem(height = 15))
        myItems.add(0, FilterSelectAllItem(isChecked = selectedAll))

        // The new items are not written to state here. They go back through intentions, and the
        // ItemsLoaded branch of reduce stores them afterwards.
        intentions.trySend(
            element = Wish.ItemsLoaded(
                items = myItems
            )
        )
    }

    private fun createAgentItem(
        agent: Map.Entry<String, String>,
        agents: Map<String, AgentsDTO>?,
        selectedAgents: List<String>
    ): FilterAgentsItem {

        // Selection is matched by the agent id, which is the key of the filterAgents entry.
        val selected = selectedAgents.contains(agent.key)

        // The title is found by matching the same key in agents. If agents is null, the id is
        // missing, or the label is null, the title falls back to an empty string through orEmpty.
        val title = agents
            ?.entries
            ?.find { it.key == agent.key }
            ?.value
            ?.label
            ?.let {
                // The label is localized using the saved language code together with the locale
                // flow's value at the time of the call.
                NameLocalizer.getLocalizedName(
                    locName = it,
                    mLangCode = prefs.getLanguage(),
                    language = locale.value
                )
            }.orEmpty()

        return FilterAgentsItem(
            agentId = agent.key,
            title = title,
            isChecked = selected
        )
    }

    sealed class Wish {
        class ItemsLoaded(val items: List<Item>) : Wish()

        class ApplyFilters(
            val filterAgents: Map<String, String>?,
            val agents: Map<String, AgentsDTO>?,
            val selectedAgents: List<String>,
            val selectedAll: Boolean
        ) : Wish()

        data object SelectFilter : Wish()

        class AddFilter(
            val agent: String,
        ): Wish()

        class RemoveFilter(
            val agent: String,
        ): Wish()

        data object AddAllToFilter: Wish()

        data object ClearFilter: Wish()
    }

    sealed interface SideEffect {
        class AgentsSelected(
            val selectedAgents: List<String>,
        ): SideEffect
    }

    /**
     * items is the rendered list and is refreshed only by ItemsLoaded. selectedAll is written only
     * by AddAllToFilter and ClearFilter.
     */
    data class State(
        val filterAgents: Map<String, String>? = null,
        val agents: Map<String, AgentsDTO>? = null,
        val items: List<Item> = emptyList(),
        val selectedAgents: List<String> = emptyList(),
        val selectedAll: Boolean = false,
    )
}
