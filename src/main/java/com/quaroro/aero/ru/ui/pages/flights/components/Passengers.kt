/*
 * Shows the current passenger selection as a tappable list row and opens a selection screen
 * through an activity-result launcher. A non-null result goes back through onPassengersChanged, so
 * the caller owns the state and must pass the new value back in as passengers for the row text to
 * change.
 */
package com.quaroro.aero.ru.ui.pages.flights.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.format
import com.quaroro.aero.ru.ui.components.ListTile
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.unlimited.activity.filter.contract.GetFlightsPassengersInfoSelection
import com.welvono.sdk.unlimited.filter.SelectionFragment

@Composable
fun Passengers(
    modifier: Modifier = Modifier,
    passengers: PassengersInfo,
    onPassengersChanged: (PassengersInfo) -> Unit,
    isShort: Boolean = false,
    labelStyle: TextStyle? = null,
) {
    val context = LocalContext.current

    // The launcher is remembered across recompositions, and each click hands it the current
    // passengers so the picker starts from them.
    val effect =
        rememberLauncherForActivityResult(GetFlightsPassengersInfoSelection()) {
            // A null result is ignored, so the caller's value stays as it was.
            if (it != null) {
                onPassengersChanged(it)
            }
        }

    ListTile(
        modifier = modifier,
        icon = {},
        label = {
            Text(
                text = format(passengers, context, isShort),
                style = labelStyle ?: LocalTextStyle.current,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        },
        hint = {},
        trailing = {
            if (isShort) {
            } else {
                // The chevron is shown only in full mode; short mode leaves the trailing slot
                // empty.
                Icon(painter = painterResource(id = R.drawable.ic_chevron_down), contentDescription = null)
            }
        },
        onClick = {
            effect.launch(SelectionFragment.FlightsPassengersFragment(passengers))
        },
    )
}

@Preview
@Composable
private fun DepartureDatePreview() {
    // The theme wraps empty content, so this preview shows nothing of Passengers.
    AeroSellTheme {}
}
