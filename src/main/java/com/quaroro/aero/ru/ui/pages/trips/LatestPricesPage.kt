/*
 * Shows a scrolling list of recent low fares from a chosen departure point. Inputs for departure,
 * dates and passengers sit above a row of sort chips, and the body below them follows the view
 * model's state. Each input writes its new value to the view model and then calls load, so the
 * list is refetched after every selection. Loaded prices are grouped under sticky month headers,
 * and tapping one opens the SDK's flight search for that destination.
 */
package com.quaroro.aero.ru.ui.pages.trips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.ui.components.ErrorWidget
import com.quaroro.aero.ru.ui.pages.flights.components.Departure
import com.quaroro.aero.ru.ui.pages.flights.components.DepartureDate
import com.quaroro.aero.ru.ui.pages.flights.components.Passengers
import com.quaroro.aero.ru.ui.pages.trips.components.LatestPriceItem
import com.quaroro.aero.ru.ui.pages.trips.components.LatestPriceItemPlaceholder
import com.quaroro.aero.ru.ui.pages.trips.components.SortChips
import com.quaroro.aero.ru.ui.pages.trips.components.SortChipsPlaceholder
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesState
import com.quaroro.aero.ru.ui.pages.trips.model.LatestPricesViewModel
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.unlimited.config.TravelSdkUnlimited
import java.time.Month
import java.util.Locale

@Composable
internal fun LatestPricesPage(
    modifier: Modifier = Modifier,
    viewModel: LatestPricesViewModel
) {
    // Collection happens only while the lifecycle is at least STARTED, so a page in the background
    // does not recompose on state emissions.
    val state = viewModel
        .state
        .collectAsStateWithLifecycle()

    // Until the airports are ready, the sort chips are shown as a placeholder.
    val airportsReady = viewModel.airportsReady.collectAsStateWithLifecycle()

    // Read during composition because the click lambdas below run outside it and still need a
    // context for the SDK screen.
    val context = LocalContext.current

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        item {
            // The update runs before load, so the request uses the new departure; reversing the
            // two would fetch with the previous value.
            Departure(
                modifier = Modifier.padding(horizontal = 20.dp),
                value = viewModel.departure,
                onChanged = {
                    viewModel.updateDeparture(it)
                    viewModel.load()
                }
            )
        }

        item {
            // The date picker receives the current departure and no destination; as with the
            // departure input, the new value is stored before load runs.
            DepartureDate(
                modifier = Modifier.padding(horizontal = 20.dp),
                value = viewModel.departureDates,
                departure = viewModel.departure,
                arrival = null,
                onChanged = {
                    viewModel.updateDepartureDates(it)
                    viewModel.load()
                },
                labelStyle = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        item {
            Passengers(
                modifier = Modifier.padding(horizontal = 20.dp),
                passengers = viewModel.passengers,
                onPassengersChanged = {
                    viewModel.updatePassengers(it)
                    viewModel.load()
                },
                isShort = true,
                labelStyle = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // The chip callbacks go straight to view model methods, and this page calls load after
        // none of them, unlike the three inputs above.
        item {
            if (airportsReady.value) {
                SortChips(
                    sort = viewModel.sort,
                    filter = viewModel.filter,
                    directFirst = viewModel.directFirst,
                    countryScope = viewModel.countryScope,
                    onSortChanged = viewModel::updateSort,
                    onFilterChanged = viewModel::updateFilter,
                    onDirectFirst = viewModel::updateDirectFirst,
                    onCountryScopeChanged = viewModel::updateCountryScope,
                    onReset = viewModel::reset
                )
            } else {
                SortChipsPlaceholder()
            }
        }

        // Shadowing the State object with its current value lets the Loaded branch smart-cast and
        // read list and currency directly.
        when (val state = state.value) {
            is LatestPricesState.Failed -> {
                // A failure renders a single error item, and retrying simply reruns load with the
                // current inputs.
                item {
                    ErrorWidget(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        onRefresh = { viewModel.load() }
                    )
                }
            }
            // Initial and Loading look the same: six placeholder rows stand in for prices.
            LatestPricesState.Initial,
            LatestPricesState.Loading -> {
                items(count = 6) {
                    LatestPriceItemPlaceholder(modifier = Modifier.padding(horizontal = 20.dp))
                }
            }
            is LatestPricesState.Loaded -> {
                // Headers come from comparing each entry with the one before it. For depart months
                // Jan, Jan, Feb, index 0 has no previous entry and gets a Jan header, index 1
                // matches and gets none, and index 2 gets Feb.
                state.list.forEachIndexed { index, data ->
                    val previous = state.list.getOrNull(index - 1)
                    // An entry without a depart date gets no header. The entry after it then
                    // compares against a null month and always gets one.
                    data.price.departDate?.also { currentDate ->
                        if (
                            currentDate.month != previous?.price?.departDate?.month
                        ) {
                            stickyHeader {
                                MonthHeader(
                                    modifier = Modifier.padding(horizontal = 20.dp),
                                    month = currentDate.month
                                )
                            }
                        }
                    }

                    // Every entry gets a row, whether or not a header was emitted above it.
                    item {
                        // The click builds an airport-type LocationInfo from the price's
                        // destination code and city name, with the remaining fields null. The
                        // price's own depart and return dates become the search dates.
                        LatestPriceItem(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            data = data,
                            currency = state.currency,
                            onFind = {
                                TravelSdkUnlimited.showFlightsSearchResultScreen(
                                    context = context,
                                    fromLocationInfo = viewModel.departure!!,
                                    toLocationInfo = LocationInfo(
                                        Type.AIRPORT,
                                        data.price.destination,
                                        data.cityName,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null
                                    ),
                                    datesFlightsInfo = SelectedDates.FlightDates(
                                        departDate = data.price.departDate,
                                        returnDate = data.price.returnDate
                                    ),
                                    passengersInfo = viewModel.passengers
                                )
                            },
                            showReturnDate = viewModel.filter ==
                                    Filter.Bidirectional
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders an uppercase month name as a full-width band whose background is filled in, which keeps
 * rows scrolling beneath the sticky header from showing through.
 */
@Composable
internal fun MonthHeader(
    modifier: Modifier = Modifier,
    month: Month
) {
    // Keyed on month only, so the locale is read when the name is first computed for a month and
    // is not read again while that month stays the same.
    val name by remember(month) {
        derivedStateOf {
            // FULL_STANDALONE gives the form used on its own rather than inside a date; in an
            // English locale, MARCH becomes "March" and then "MARCH".
            month
                .getDisplayName(
                    java.time.format.TextStyle.FULL_STANDALONE,
                    Locale.getDefault()
                )
                .uppercase()
        }
    }

    // The background comes before the padding in the chain, so the fill also covers the 4.dp
    // vertical padding.
    Text(
        text = name,
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surfaceContainer)
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
        style = TextStyle(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
    )
}
