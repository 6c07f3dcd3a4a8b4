/*
 * Holds composable lambdas for two RadioListTile previews: a selected option with a calendar icon
 * in its leading slot and an unselected one whose leading slot draws nothing. Both pass a no-op
 * onValueChange.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quaroro.aero.ru.R

// Shared composable lambdas used by the RadioListTile previews.
internal object ComposableSingletonsRadioListTileKt {
    /**
     * calendarIcon is read only when this lambda runs, not while the object initialises, so it can
     * be declared below.
     */
    val selectedOptionPreview: @Composable () -> Unit = {
        RadioListTile(
            text = "Option 1",
            icon = calendarIcon,
            selected = true,
            onClick = {}
        )
    }

    val calendarIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ta_ic_default_calendar),
            null
        )
    }

    val unselectedOptionPreview: @Composable () -> Unit = {
        RadioListTile(
            text = "Option 2",
            icon = emptyLeading,
            selected = false,
            onClick = {}
        )
    }

    // Leading slot that draws nothing.
    val emptyLeading: @Composable () -> Unit = {
    }
}
