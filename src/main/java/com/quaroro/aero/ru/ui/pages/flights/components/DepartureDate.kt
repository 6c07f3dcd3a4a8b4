/*
 * Shows a tappable departure-date row that opens the flights calendar screen and passes the chosen
 * dates back. A tap launches an activity contract with the current dates and the departure and
 * arrival locations. The result callback forwards only a non-null selection to onChanged. The
 * title is built only from the value parameter, so the caller has to keep the new dates and pass
 * them back in before the row shows them.
 */
package com.quaroro.aero.ru.ui.pages.flights.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.welvono.sdk.R // ic_origin, ic_target, ic_calendar and the aw_* texts are not in the app's checked-in R
import com.quaroro.aero.ru.ui.components.ListTile
import com.quaroro.aero.ru.ui.format
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsCalendarSelection
import com.welvono.sdk.unlimited.filter.SelectionFragment

@Composable
fun DepartureDate(
    modifier: Modifier = Modifier,
    value: SelectedDates.FlightDates?,
    departure: LocationInfo?,
    arrival: LocationInfo?,
    onChanged: (SelectedDates.FlightDates) -> Unit,
    labelStyle: TextStyle? = null,
) {
    // A screen that closes without a selection gives a null result, which is dropped here, so
    // onChanged only fires with real dates.
    val datesLauncher = rememberLauncherForActivityResult(GetFlightsCalendarSelection()) {
        it
            ?.let(onChanged)
    }

    // Keyed on value, departure and arrival so the click lambda is rebuilt whenever any of them
    // changes; otherwise the calendar would open with stale dates or locations.
    val onClick = remember(datesLauncher, value, departure, arrival) {
        { datesLauncher.launch(SelectionFragment.FlightsCalendarFragment(value, departure, arrival)) }
    }

    // With value null the title lambda is null too, so the tile shows only the icons and the
    // caption.
    ListTile(
        icon = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_target),
                contentDescription = stringResource(R.string.aw_date),
            )
        },
        onClick = onClick,
        modifier = modifier,
        label = value
            ?.let {
                {
                    // With softWrap off the text breaks only at explicit line breaks, up to two
                    // lines, and any overflow is cut with an ellipsis; labelStyle, when given,
                    // replaces the ambient text style.
                    Text(
                        text = format(value),
                        softWrap = false,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = labelStyle ?: LocalTextStyle.current,
                    )
                }
            },
        trailing = {
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
            )
        },
        placeholder = {
            Text(stringResource(R.string.aw_departure_date))
        },
    )
}

/**
 * Previews the empty state, with no dates and no locations, in both light and dark themes.
 */
@Composable
@PreviewLightDark
private fun DepartureDatePreview() {
    AeroSellTheme {
        DepartureDate(
            value = null,
            departure = null,
            arrival = null,
            onChanged = {},
        )
    }
}
