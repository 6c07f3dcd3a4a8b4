/*
 * Shows a month as a tappable row and lets the user pick another month from a bottom sheet.
 * Tapping sets a saved flag that shows the sheet, and dismissing clears it. A chosen month goes
 * straight to the caller's callback, so the label changes only when the caller passes a new month
 * back.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quaroro.aero.ru.ui.components.ListTile
import com.quaroro.aero.ru.ui.getMonthFormatter
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import java.time.YearMonth

@Composable
fun MonthDate(
    modifier: Modifier = Modifier, month: YearMonth, labelStyle: TextStyle? = null, onChanged: (YearMonth) -> Unit
) {
    // rememberSaveable keeps an open sheet open across configuration changes such as rotation.
    var showSelectMonth by rememberSaveable { mutableStateOf(false) }
    val fmt = remember { getMonthFormatter() }
    // Of the content lambdas, only the third carries text; the others are passed empty.
    ListTile(
        modifier,
        {},
        {
            // Only the first character of the formatted month is capitalized, so a lowercase month
            // name gains a leading capital.
            Text(
                text = fmt.format(month).let { it.replaceFirstChar { c -> c.titlecase() } },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = labelStyle ?: LocalTextStyle.current,
            )
        },
        {},
        {},
        onClick = { showSelectMonth = true }
    )
    if (showSelectMonth) {
        // The selected month is forwarded unchanged to onChanged.
        SelectMonthBottomSheet(
            onDismissRequest = { showSelectMonth = false }, onSelect = onChanged
        )
    }
}

@PreviewLightDark
@Composable
private fun MonthDatePreview() {
    AeroSellTheme {
        Scaffold(topBar = {}, bottomBar = {}) {
            // The preview uses the current month and applies the Scaffold's padding.
            MonthDate(modifier = Modifier.padding(it), month = YearMonth.now(), onChanged = {})
        }
    }
}
