/*
 * The full-width primary button that starts a flight search. It shows the SDK's search label in
 * upper case and is greyed out while the search form is incomplete (enabled = false).
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welvono.sdk.R
import java.util.Locale

@Composable
fun SearchButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device language.
        Text(
            text = stringResource(R.string.ta_search_button).uppercase(Locale.ROOT),
            modifier = Modifier.padding(10.dp),
            fontWeight = FontWeight.SemiBold,
        )
    }
}
