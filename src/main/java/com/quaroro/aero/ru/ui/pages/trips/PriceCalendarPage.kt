/*
 * Shows a flight price calendar for a chosen route and month, and opens a flight search from a
 * chosen row. The view model holds the route, month and passengers, and its state flow drives the
 * list body. A launched effect reloads prices whenever the route or month changes. The two header
 * items (route picker, then month and passenger pickers) are always shown, while the items below
 * them depend on the current state: nothing, a spinner, an error with retry, or one row per price.
 */
package com.quaroro.aero.ru.ui.pages.trips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaroro.aero.ru.ui.components.ErrorWidget
import com.quaroro.aero.ru.ui.pages.flights.components.ArrivalAndDeparture
import com.quaroro.aero.ru.ui.pages.flights.components.Passengers
import com.quaroro.aero.ru.ui.pages.trips.components.MonthDate
import com.quaroro.aero.ru.ui.pages.trips.components.PriceCalendarItem
import com.quaroro.aero.ru.ui.pages.trips.model.PriceCalendarState
import com.quaroro.aero.ru.ui.pages.trips.model.PriceCalendarViewModel
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.unlimited.config.TravelSdkUnlimited

@Composable
fun PriceCalendarPage(
    modifier: Modifier = Modifier,
    viewModel: PriceCalendarViewModel
) {

    // Sizes the loading placeholder to a third of the screen height, so a 900 dp tall screen gives
    // a 300 dp box.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Collects the state flow only while the lifecycle is at least STARTED, and recomposes on each
    // new value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Runs on first composition and again whenever one of these keys changes, cancelling the
    // earlier run. Passengers are not a key, so changing them does not reload prices.
    LaunchedEffect(
        viewModel.departure?.iata,
        viewModel.departure?.name,
        viewModel.arrival?.iata,
        viewModel.arrival?.name,
        viewModel.month
    ) {
        viewModel.load()
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        item {
            // Swapping or changing either airport changes the effect keys above, which triggers a
            // reload.
            ArrivalAndDeparture(
                arrival = viewModel.arrival,
                departure = viewModel.departure,
                onArrivalChanged = viewModel::updateArrival,
                onDepartureChanged = viewModel::updateDeparture,
                onSwap = viewModel::swapDepartureAndArrival
            )
        }

        item {
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both pickers take weight 1f, so they split the row width equally.
                MonthDate(
                    modifier = Modifier.weight(1f),
                    month = viewModel.month,
                    labelStyle = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
                    onChanged = viewModel::updateMonth
                )
                Passengers(
                    modifier = Modifier.weight(1f),
                    passengers = viewModel.passengers,
                    onPassengersChanged = viewModel::updatePassengers,
                    isShort = false,
                    labelStyle = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }

        // Copying the delegated state into a local lets the branches below smart-cast it, because
        // a delegated property cannot be smart-cast.
        when (val s = state) {
            is PriceCalendarState.Failed -> {
                item {
                    // Retry calls the same load as the effect, using the view model's current
                    // inputs.
                    ErrorWidget(onRefresh = { viewModel.load() })
                }
            }
            // In the initial state only the two header items are shown.
            PriceCalendarState.Initial -> {}
            PriceCalendarState.Loading -> {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((screenHeightDp / 3).dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
            is PriceCalendarState.Loaded -> {
                // The first row is highlighted. On a tap, the airports and passengers are read
                // from the view model at that moment, while the depart and return dates come from
                // the tapped row.
                itemsIndexed(s.list) { index, data ->
                    PriceCalendarItem(
                        data = data,
                        currency = s.currency,
                        onFind = {
                            TravelSdkUnlimited.showFlightsSearchResultScreen(
                                context,
                                viewModel.departure!!,
                                viewModel.arrival!!,
                                SelectedDates.FlightDates(data.departDate, data.returnDate),
                                viewModel.passengers
                            )
                        },
                        isCheapest = index == 0
                    )
                }
            }
        }
    }
}
