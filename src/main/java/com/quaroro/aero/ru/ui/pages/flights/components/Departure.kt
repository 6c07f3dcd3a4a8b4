/*
 * Shows a tappable origin-airport row that opens the flights location picker for the departure
 * place type and passes the picked location back. The result callback unwraps the location info
 * from the returned selection and hands it to onChanged. The title comes only from the value
 * parameter, so the caller has to store the new location and pass it back in before the row shows
 * it.
 */
package com.quaroro.aero.ru.ui.pages.flights.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.welvono.sdk.R // ic_origin, ic_target, ic_calendar and the aw_* texts are not in the app's checked-in R
import com.quaroro.aero.ru.ui.components.ListTile
import com.quaroro.aero.ru.ui.format
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsLocationsSelection
import com.welvono.sdk.unlimited.filter.SelectionFragment

@Composable
fun Departure(
    modifier: Modifier = Modifier,
    value: LocationInfo?,
    onChanged: (LocationInfo) -> Unit,
) {
    // Read during composition because the title lambda captures it and format needs it to render
    // the location.
    val context = LocalContext.current
    val originLauncher =
        rememberLauncherForActivityResult(GetFlightsLocationsSelection()) {
            // A picker closed without a choice gives null, which is ignored, so onChanged never
            // receives a missing location.
            it
                ?.let {
                    onChanged(it.locationInfo)
                }
        }

    // Keyed only on the launcher, because the request always uses the departure place type and
    // does not depend on value.
    val onClick = remember(originLauncher) {
        {
            originLauncher.launch(SelectionFragment.FlightsLocationsFragment(FlightsPlaceType.DEPARTURE))
        }
    }

    ListTile(
        icon = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_origin),
                contentDescription = stringResource(R.string.aw_origin),
            )
        },
        onClick = onClick,
        modifier = modifier,
        label = value
            ?.let {
                {
                    // Runs only when value is non-null; a null value leaves the tile with just the
                    // icon and the caption.
                    Text(
                        format(it, context),
                    )
                }
            },
        placeholder = {
            Text(stringResource(R.string.aw_origin_airport))
        },
    )
}

/**
 * Previews the empty state with no location selected, in light and dark themes.
 */
@Composable
@PreviewLightDark
private fun DeparturePreview() {
    AeroSellTheme {
        Departure(
            value = null,
            onChanged = {},
        )
    }
}
