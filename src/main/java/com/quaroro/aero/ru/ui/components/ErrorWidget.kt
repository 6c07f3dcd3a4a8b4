/*
 * Shows a full-screen error state: a cloud-off icon, a title and a retry button, stacked and
 * centered horizontally. The widget holds no state. Tapping the button only calls the caller's
 * onRefresh, so the caller decides how to reload and when to hide this widget. The texts come from
 * the travel SDK's string resources, not from the app's own.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

@Composable
fun ErrorWidget(modifier: Modifier = Modifier, onRefresh: () -> Unit) {
    // spacedBy puts 8 dp between children and packs them at the top, because no vertical alignment
    // is given.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_cloud_off),
            contentDescription = null,
            modifier = Modifier.size(96.dp)
        )

        Text(
            text = stringResource(id = com.welvono.sdk.R.string.ta_zero_data_error_title),
            style = MaterialTheme.typography.titleLarge,
        )

        // Together with the two spacedBy gaps around it, this Spacer leaves 8 + 8 + 8 = 24 dp
        // between the title and the button.
        Spacer(modifier = Modifier.height(8.dp))

        Button(onClick = onRefresh) {
            Text(text = stringResource(id = com.welvono.sdk.R.string.ta_zero_data_button_try_again))
        }
    }
}

@Preview
@Composable
private fun ErrorWidgetPreview() = AeroSellTheme {
    ErrorWidget(onRefresh = {})
}
