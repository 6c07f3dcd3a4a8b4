/*
 * Holds composable lambdas for SearchButton: an enabled preview, a preview with enabled set to
 * false, and the RowScope label lambda that shows the search string in upper case with 10 dp
 * padding.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvono.sdk.R
import java.util.Locale

// Shared composable lambdas used by SearchButton and its previews.
internal object ComposableSingletonsSearchButtonKt {
    val searchButtonPreview: @Composable () -> Unit = {
        SearchButton(
            onClick = {}
        )
    }

    val disabledSearchButtonPreview: @Composable () -> Unit = {
        SearchButton(
            enabled = false,
            onClick = {}
        )
    }

    /**
     * Locale.ROOT keeps the upper-casing independent of the device locale, so rules such as the
     * Turkish dotted i do not apply.
     */
    val searchButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ta_search_button).uppercase(Locale.ROOT),
            modifier = Modifier.padding(10.dp)
        )
    }
}
