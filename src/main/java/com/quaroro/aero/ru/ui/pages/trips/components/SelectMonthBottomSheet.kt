/*
 * Shows a full-height bottom sheet listing the current month and the twelve after it, and reports
 * the month the user taps. The list is built once by generateMonthsList and shown under a header
 * that stays pinned at the top. A tap first passes the month to onSelect, then animates the sheet
 * closed, and only then calls onDismissRequest.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.getMonthFormatter
import com.quaroro.aero.ru.ui.plus
import com.quaroro.aero.ru.ui.components.CustomModalBottomSheet
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import java.time.YearMonth
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectMonthBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onSelect: (month: YearMonth) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open straight to fully expanded. Every state
    // change is accepted, so a swipe down can always dismiss it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true },
    )
    // The list reads no Compose state, so it is built once and never rebuilt while the sheet stays
    // composed, even if the calendar month changes.
    val months by remember {
        derivedStateOf { generateMonthsList() }
    }
    val formatter = remember { getMonthFormatter() }
    val commonPadding = PaddingValues(horizontal = 20.dp)
    CustomModalBottomSheet(
        modifier = modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        sheetState = sheetState,
        onDismissRequest = onDismissRequest
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            stickyHeader {
                // Rows scroll under the pinned header, so it needs its own background to hide
                // them.
                Column(modifier = Modifier.background(MaterialTheme.colorScheme.surfaceBright).fillMaxWidth()) {
                    Text(
                        text = stringResource(R.string.select_month),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(commonPadding)
                    )
                    HorizontalDivider(modifier = Modifier.padding(commonPadding))
                }
            }
            items(months) { month ->
                Text(
                    text = month.format(formatter).replaceFirstChar { it.titlecase() },
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .clickable{
                            // The month is reported before the sheet closes, so the caller has it
                            // even if hiding is interrupted.
                            onSelect(month)
                            coroutineScope.launch {
                                sheetState.hide()
                                // This runs only after hide() finishes, so the caller removes the
                                // sheet once its closing animation is done.
                                onDismissRequest()
                            }
                        }
                        .fillMaxWidth()
                        .padding(PaddingValues(vertical = 28.dp) + commonPadding)
                )
                HorizontalDivider(modifier = Modifier.padding(commonPadding))
            }
        }
    }
}

private const val MAX_MONTHS = 12L

private fun generateMonthsList(): List<YearMonth> {
    val currentMonth = YearMonth.now()

    // The count is MAX_MONTHS + 1 = 13 because index 0 is the current month. The last entry is
    // twelve months ahead.
    return List(MAX_MONTHS.toInt() + 1) { index ->
        currentMonth.plusMonths(index.toLong())
    }
}

@Preview
@Composable
private fun SelectMonthBottomSheetPrev() {
    AeroSellTheme {
        // The callbacks do nothing, so the preview only renders the list.
        SelectMonthBottomSheet(onDismissRequest = {}, onSelect = {})
    }
}
