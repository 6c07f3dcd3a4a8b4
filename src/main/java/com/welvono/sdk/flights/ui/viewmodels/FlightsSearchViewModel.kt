/*
 * Adapts flows for flight search: one maps each emitted ticket list to whether it holds the view
 * model's current tickets, another maps each emitted number to display items through the view
 * model. Both read the view model only when a value arrives.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlightsSearchViewModel {
private class ContainsFilterFlow(
    private val source: Flow<List<TicketsInfo>>,
    private val viewModel: FlightsSearchViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<List<TicketsInfo>> {
            override suspend fun emit(value: List<TicketsInfo>) {

                // The state is read at each emission, not once when collection starts, so state
                // changes between lists are reflected.
                collector.emit(value.contains(viewModel.state.value.ticketsInfo))
            }

        })
    }
}

private class ListMappingFlow(
    private val source: Flow<Int>,
    private val viewModel: FlightsSearchViewModel,
) : Flow<List<Item>> {
    override suspend fun collect(collector: FlowCollector<List<Item>>) {
        source.collect(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                collector.emit(viewModel.applyPriceDisplay(value))
            }

        })
    }
}

// Passes the tickets through unchanged, ignoring the state.
private class TicketsSuspendLambda : suspend FlightsState.(List<TicketsInfo>) -> List<TicketsInfo> {
    override suspend fun invoke(
        state: FlightsState,
        tickets: List<TicketsInfo>,
    ): List<TicketsInfo> {
        return tickets
    }
}
}
