/*
 * Renders one row of a price calendar: the departure date, the price through PriceText, and a find
 * button, plus a flame icon and a "cheapest" label when isCheapest is set. A FlowRow holds the
 * text column and the button. SpaceBetween pushes them to opposite edges, and the button wraps
 * onto its own line when the row is too narrow for both. The button is enabled only when an onFind
 * callback is passed in. Two previews show the plain variant and the cheapest variant.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.types.PriceData
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun PriceCalendarItem(
    modifier: Modifier = Modifier,
    data: PriceData,
    currency: String,
    onFind: (() -> Unit)? = null,
    isCheapest: Boolean = false,
) {
    // The pattern prints the full weekday, the day number, the full month name and a four-digit
    // year. Because it uses the current default locale, the day and month names follow the device
    // language. The formatter is rebuilt on every recomposition.
    val dateTimeFormatter =
        DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy").withLocale(Locale.getDefault())

    // The 60 dp minimum height keeps short rows uniform, while a wrapped button or a two-line date
    // can still make a row taller.
    Surface(
        modifier = modifier.heightIn(min = 60.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            itemVerticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isCheapest) {
                        Image(
                            painter = painterResource(R.drawable.ic_hot),
                            contentDescription = null
                        )
                    }
                    // Limiting the date to two lines caps the row height when a long localized
                    // date wraps; any text beyond that is cut off.
                    Text(
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.outline,
                        maxLines = 2,
                        text = data.departDate?.let(dateTimeFormatter::format).orEmpty()
                    )
                }
                PriceText(value = data.value, currency = currency)
                if (isCheapest) {
                    Text(
                        text = stringResource(R.string.cheapest),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // When onFind is null the button is disabled, and the safe call means a click would do
            // nothing anyway.
            Button(
                onClick = { onFind?.invoke() },
                enabled = onFind != null,
                shape = MaterialTheme.shapes.small,
                contentPadding = PaddingValues(vertical = 6.dp, horizontal = 24.dp)
            ) {
                Text(
                    text = stringResource(R.string.find),
                )
            }
        }
    }
}

/**
 * No onFind is passed, so this preview shows the button in its disabled state.
 */
@Preview
@Composable
private fun PriceCalendarItemPreview() {
    AeroSellTheme {
        PriceCalendarItem(
            data = PriceData(
                showToAffiliates = true,
                tripClass = 0,
                origin = "ALA",
                destination = "TSE",
                departDate = LocalDate.of(2025, 8, 24),
                returnDate = null,
                numberOfChanges = 0,
                value = 4968,
                foundAt = null,
                distance = 0,
                actual = true,
                gate = "S7",
                duration = 0
            ),
            currency = "₽"
        )
    }
}

/**
 * This preview also has no onFind, so it shows the icon and label with the button disabled.
 */
@Preview
@Composable
private fun PriceCalendarItemCheapestPreview() {
    AeroSellTheme {
        PriceCalendarItem(
            data = PriceData(
                showToAffiliates = true,
                tripClass = 0,
                origin = "ALA",
                destination = "TSE",
                departDate = LocalDate.of(2025, 8, 24),
                returnDate = null,
                numberOfChanges = 0,
                value = 4968,
                foundAt = null,
                distance = 0,
                actual = true,
                gate = "",
                duration = 0
            ),
            isCheapest = true,
            currency = "$"
        )
    }
}
