/*
 * Holds one shared RowScope content lambda that shows the localized find string, in the shape
 * button content slots take.
 */
package com.quaroro.aero.ru.ui.pages.airports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaroro.aero.ru.R

internal val findButtonLabel: @Composable RowScope.() -> Unit =
    @Composable {
        // stringResource is read during composition, so the label follows the current locale.
        Text(stringResource(R.string.find))
    }
