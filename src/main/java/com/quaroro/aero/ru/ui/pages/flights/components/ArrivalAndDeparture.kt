/*
 * Renders a ticket-shaped card with a departure row above an arrival row, where tapping a row
 * opens a location picker through an activity-result contract. The picked location is routed back
 * to the caller by its place type. The card keeps no location state of its own: the caller passes
 * both locations in and must recompose with new values after a change or swap callback, or the
 * card will not update. A swap button sits on the dashed divider between the rows, spins on each
 * press and then defers to the caller's swap callback.
 */
package com.quaroro.aero.ru.ui.pages.flights.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.components.DashedDivider
import com.quaroro.aero.ru.ui.components.ListTile
import com.quaroro.aero.ru.ui.components.TicketShape
import com.quaroro.aero.ru.ui.format
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsLocationsSelection
import com.welvono.sdk.unlimited.filter.SelectionFragment

import kotlinx.coroutines.launch

@Composable
fun ArrivalAndDeparture(
    modifier: Modifier = Modifier,
    arrival: LocationInfo?,
    departure: LocationInfo?,
    onArrivalChanged: (LocationInfo) -> Unit,
    onDepartureChanged: (LocationInfo) -> Unit,
    onSwap: () -> Unit,
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions. A null result, when the picker closes
    // without a choice, reports nothing.
    val getFlightsLocationsLauncher = rememberLauncherForActivityResult(
        contract = GetFlightsLocationsSelection()
    ) { location ->
        if (location != null) {
            // Any place type other than DEPARTURE, including ARRIVAL, is treated as an arrival
            // pick.
            if (location.flightsPlaceType == FlightsPlaceType.DEPARTURE) {
                onDepartureChanged(location.locationInfo)
            } else {
                onArrivalChanged(location.locationInfo)
            }
        }
    }
    // Chained clips intersect, so the visible outline is the medium theme shape cut further by the
    // ticket shape, and the background is painted only inside both.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .clip(TicketShape())
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // When departure is null, supporting is null too, so the tile shows no place text
            // until one is picked. The launch request carries DEPARTURE so the result callback
            // knows which field to fill.
            ListTile(
                icon = {},
                label = departure?.let {
                    @Composable {
                        Text(text = format(info = departure, context = context))
                    }
                },
                hint = {},
                placeholder = { Text(stringResource(com.welvono.sdk.R.string.ta_search_departure_hint)) }, // the empty tile says what it picks
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 24.dp
                ),
                onClick = {
                    getFlightsLocationsLauncher.launch(
                        SelectionFragment.FlightsLocationsFragment(
                            flightsPlaceType = FlightsPlaceType.DEPARTURE
                        )
                    )
                }
            )
            // This tile mirrors the departure tile but tags its request with ARRIVAL.
            ListTile(
                icon = {},
                label = arrival?.let {
                    @Composable {
                        Text(text = format(info = arrival, context = context))
                    }
                },
                hint = {},
                placeholder = { Text(stringResource(com.welvono.sdk.R.string.ta_search_arrival_hint)) }, // without it the arrival tile is blank
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 24.dp
                ),
                onClick = {
                    getFlightsLocationsLauncher.launch(
                        SelectionFragment.FlightsLocationsFragment(
                            flightsPlaceType = FlightsPlaceType.ARRIVAL
                        )
                    )
                }
            )
        }
        // This overlay is centred over the column so the divider and button fall between the two
        // tiles. Its zIndex keeps it drawn above them.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .align(Alignment.Center)
                .padding(horizontal = 20.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the divider take all width the button leaves, which pushes the
                // button to the right edge.
                DashedDivider(
                    modifier = Modifier.weight(1f)
                )
                // Swapping is offered only when both points are chosen (always in previews).
                if (LocalInspectionMode.current || (arrival != null && departure != null))
                    // The caller's onSwap is expected to exchange the two locations. This
                    // composable only forwards the press.
                    SwapButton(
                        onClick = {
                            onSwap()
                        }
                    )
            }
        }
    }
}

@Composable
private fun SwapButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The rotation toggles its target between 0 and 360 degrees, so each press spins one full
    // turn. From rest at 0 it targets 360, and the next press at 360 targets 0. A press mid-spin,
    // say at 200, is neither value, so it targets 0 and turns back.
    val rotation = remember { Animatable(0F) }
    // The animation is launched without waiting, so onClick runs at once, before the spin
    // finishes.
    OutlinedButton(
        onClick = {
            coroutineScope.launch {
                rotation.animateTo(
                    targetValue = if (rotation.value == 0F) 360F else 0F
                )
            }
            onClick()
        },
        contentPadding = PaddingValues(),
        modifier = modifier.width(40.dp),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        ),
        shape = RoundedCornerShape(12.dp)
    ) {
        // The icon reads the animated value on every frame, which is what makes it turn. The swap
        // string gives it an accessibility label.
        Icon(
            modifier = Modifier.rotate(rotation.value),
            painter = painterResource(R.drawable.ta_ic_default_swap),
            contentDescription = stringResource(R.string.swap)
        )
    }
}

@Preview
@Composable
private fun ArrivalAndDeparturePreview() {
    AeroSellTheme {
    }
}
