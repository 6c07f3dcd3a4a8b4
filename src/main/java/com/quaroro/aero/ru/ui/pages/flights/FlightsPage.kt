/*
 * Builds the flight search screen as a single lazy list: route fields, a date picker, a passenger
 * selector and a search button, then a pinned "popular" header above one card per popular
 * destination. FlightsPage gets a Hilt view model scoped to the hosting context and passes it to
 * Page. Page reads route, dates and passengers straight from the view model and writes changes
 * back through its update methods. The search button passes those values to TravelSdkUnlimited,
 * and each destination card reports its LocationInfo through onShowPriceCalendar.
 */
package com.quaroro.aero.ru.ui.pages.flights

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.components.SearchButton
import com.quaroro.aero.ru.ui.pages.flights.components.ArrivalAndDeparture
import com.quaroro.aero.ru.ui.pages.flights.components.DepartureDate
import com.quaroro.aero.ru.ui.pages.flights.components.PopularDestinationCard
import com.quaroro.aero.ru.ui.pages.flights.components.Passengers
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.unlimited.config.TravelSdkUnlimited

@Composable
fun FlightsPage(
    modifier: Modifier = Modifier, onShowAllOffers: () -> Unit, onShowPriceCalendar: (LocationInfo) -> Unit,
    viewModel: FlightsViewModel = hiltViewModel(
        checkNotNull(LocalContext.current as? ViewModelStoreOwner) {
            "Context is not a ViewModelStoreOwner"
        }
    )
) {
    Page(modifier, viewModel, onShowAllOffers, onShowPriceCalendar)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Page(
    modifier: Modifier = Modifier,
    viewModel: FlightsViewModel,
    onShowAllOffers: () -> Unit = {},
    onShowPriceCalendar: (LocationInfo) -> Unit = {},
) {
    val context = LocalContext.current
    // Starts as an empty list until the flow emits. Collection pauses while the lifecycle is below
    // STARTED, so the destination section shows nothing rather than failing before data arrives.
    val popularDestinations by viewModel.popularDestinations.collectAsStateWithLifecycle(emptyList())


    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp, 14.dp)
    ) {
        item {
            // Arrival and departure come from the same view model fields that DepartureDate and
            // the search button read, so a swap or update here changes what those items show and
            // submit.
            ArrivalAndDeparture(
                arrival = viewModel.arrival,
                departure = viewModel.departure,
                onArrivalChanged = viewModel::updateArrival,
                onDepartureChanged = viewModel::updateDeparture,
                onSwap = viewModel::swapDepartureAndArrival
            )
            Spacer(Modifier.height(14.dp))
        }
        item {
            DepartureDate(
                value = viewModel.departureDates,
                departure = viewModel.departure,
                arrival = viewModel.arrival,
                onChanged = viewModel::updateDepartureDates,
            )
            Spacer(Modifier.height(14.dp))
        }
        item {
            Passengers(
                passengers = viewModel.passengers,
                onPassengersChanged = viewModel::updatePassengers,
            )
            Spacer(Modifier.height(14.dp))
        }
        item {
            SearchButton(
                enabled = viewModel.isValid,
                onClick = {
                    TravelSdkUnlimited.showFlightsSearchResultScreen(
                        context,
                        viewModel.departure!!,
                        viewModel.arrival!!,
                        viewModel.departureDates!!,
                        viewModel.passengers
                    )
                },
            )
            Spacer(Modifier.height(10.dp))
        }
        // Needs the ExperimentalFoundationApi opt-in on Page. The header stays pinned at the top
        // while the destination cards scroll beneath it, and the opaque surfaceContainer
        // background keeps them from showing through.
        stickyHeader {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceContainer),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.popular),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                TextButton(
                    onClick = onShowAllOffers,
                    modifier = Modifier.height(35.dp),
                    contentPadding = PaddingValues(8.dp, 0.dp)
                ) {
                    Text(
                        text = stringResource(R.string.show_all),
                        style = MaterialTheme.typography.labelLarge
                            .copy(color = MaterialTheme.colorScheme.primary)
                    )
                }
            }
        }
        // Keys must be unique, so two destinations with the same iata code make LazyColumn throw.
        // Stable keys also let the scroll position follow items when the list changes.
        items(popularDestinations, key = { it.iata }) { item ->
            PopularDestinationCard(
                location = item,
                onClick = { onShowPriceCalendar(item) }
            )
            // Padding on an empty Spacer gives it a height of 14dp, which separates consecutive
            // cards.
            Spacer(Modifier.padding(bottom = 14.dp))
        }
    }
}

@Preview
@Composable
private fun PagePreview() {
    AeroSellTheme {

    }
}
