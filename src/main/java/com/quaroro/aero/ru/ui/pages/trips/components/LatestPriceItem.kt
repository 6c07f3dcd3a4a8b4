/*
 * Renders one row of a latest-price list: a destination image, a city and country title, a price
 * line, trip dates with their transfer count, and an action button. LatestPriceItem builds the row
 * from a LatestPriceData and composes PriceText and Date for each leg it shows. Placeholder fills
 * the image slot while it loads or fails. LatestPriceItemPlaceholder draws a skeleton with the
 * same outer size and padding, using the shimmer modifier. showReturnDate controls whether the
 * return leg appears and whether the departure line gets a direction icon, and onFind controls
 * whether the button is enabled.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.types.LatestPriceData
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import io.github.fornewid.placeholder.foundation.placeholder
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.material3.fade
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun LatestPriceItem(
    modifier: Modifier = Modifier,
    data: LatestPriceData,
    currency: String,
    onFind: (() -> Unit)? = null,
    showReturnDate: Boolean
) {
    // The context is read once here so that the price formatter lambda below can call getString
    // directly with the price it is given.
    val context = LocalContext.current
    Surface(
        modifier = modifier.heightIn(min = 60.dp),
        shape = MaterialTheme.shapes.medium
    ) {
        // The country is appended only when it is not blank: "Paris" with "France" gives "Paris,
        // France", and "Paris" with a blank country gives just "Paris". The same string is used as
        // the title and as the image's content description.
        val cityName =
            if (data.countryName.isNotBlank()) "${data.cityName}, ${data.countryName}" else data.cityName
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image address is built from the destination code in the price data. Loading and
            // error both use the same Placeholder, so a failed load keeps showing the fading block
            // inside the 64dp rounded slot.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data("https://img.wway.io/explore/cities/${data.price.destination}?rs=auto:192:192")
                    .crossfade(true)
                    .build(),
                contentDescription = cityName,
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(16.dp)),
                loading = { Placeholder() },
                error = { Placeholder() },
                contentScale = ContentScale.Crop
            )
            Column {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = cityName,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )
                // FlowRow lets the button wrap below the price and date column when the row is too
                // narrow, and SpaceBetween pushes the two apart when they fit on one line.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        PriceText(
                            template = { price ->
                                context.getString(R.string.from_price_template, price)
                            },
                            value = data.price.value,
                            currency = currency
                        )
                        // The departure line is left out when departDate is null. It gets the
                        // departure icon only when a return line may follow, so a one-way row
                        // shows the date with no icon.
                        data.price.departDate?.let {
                            Date(
                                date = it,
                                numberOfChanges = data.price.numberOfChanges,
                                icon = if (showReturnDate) DateIcon.Departure else DateIcon.None
                            )
                        }
                        // The return line needs both the flag and a non-null returnDate. It reuses
                        // the same numberOfChanges value as the departure line.
                        if (showReturnDate) {
                            data.price.returnDate?.let {
                                Date(
                                    date = it,
                                    numberOfChanges = data.price.numberOfChanges,
                                    icon = DateIcon.Arrival
                                )
                            }
                        }
                    }
                    // The gap is narrower when return dates are shown. The icons already widen the
                    // date lines, so the smaller gap leaves more room before the button wraps.
                    Spacer(
                        modifier = Modifier.width(
                            if (showReturnDate) 4.dp else 16.dp
                        )
                    )
                    // A null onFind disables the button. The safe call means a click can never
                    // invoke a missing callback.
                    Button(
                        onClick = { onFind?.invoke() },
                        enabled = onFind != null,
                        shape = MaterialTheme.shapes.small,
                        contentPadding = PaddingValues(
                            horizontal = 24.dp,
                            vertical = 6.dp
                        )
                    ) { Text(stringResource(R.string.find)) }
                }
            }
        }
    }
}

/**
 * The placeholder is always visible and fills whatever slot it is placed in. Here that slot is the
 * 64dp clipped image area.
 */
@Composable
internal fun Placeholder(
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier
        .placeholder(
            visible = true,
            color = MaterialTheme.colorScheme.outlineVariant,
            shape = RoundedCornerShape(16.dp),
            highlight = PlaceholderHighlight.fade()
        )
        .fillMaxSize()
    ) {}
}

/**
 * Applies the same fading placeholder look as Placeholder, but with the corner shape chosen by the
 * caller, so the skeleton blocks can use different radii.
 */
@Composable
private fun Modifier.shimmer(shape: RoundedCornerShape): Modifier =
    placeholder(
        visible = true,
        color = MaterialTheme.colorScheme.outlineVariant,
        shape = shape,
        highlight = PlaceholderHighlight.fade()
    )

/**
 * Mirrors LatestPriceItem's Surface, minimum height, padding and 64dp image slot. The two bars, at
 * 55% and 35% of the column width, stand in for the title and the price line, so swapping the
 * skeleton for the real row keeps the layout stable.
 */
@Composable
fun LatestPriceItemPlaceholder(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.heightIn(min = 60.dp),
        shape = MaterialTheme.shapes.medium
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .shimmer(RoundedCornerShape(16.dp))
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.55f)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(8.dp))
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .height(14.dp)
                        .shimmer(RoundedCornerShape(8.dp))
                )
            }
        }
    }
}

@Composable
private fun Date(
    modifier: Modifier = Modifier,
    date: LocalDate,
    numberOfChanges: Int,
    icon: DateIcon
) {
    // The pattern gives the day without padding, followed by the abbreviated month and weekday in
    // the device's default locale.
    val formatter = DateTimeFormatter.ofPattern("d MMM EE")
        .withLocale(Locale.getDefault())
    // Zero changes shows the lowercased "direct" string. Any other count fills the short transfers
    // template, so 2 gives that template with 2 inserted.
    val transfers = if (numberOfChanges == 0) {
        stringResource(R.string.direct).lowercase()
    } else {
        stringResource(R.string.transfers_template_short, numberOfChanges)
    }

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both directions use the same airline drawable. The arrival icon is rotated 180 degrees
        // so the two legs point opposite ways. The else branch is never reached, because None is
        // excluded by the surrounding check.
        if (icon != DateIcon.None) {
            Icon(
                painter = painterResource(R.drawable.airline),
                contentDescription = null,
                modifier = Modifier.then(
                    when (icon) {
                        DateIcon.Departure -> Modifier
                        DateIcon.Arrival -> Modifier.graphicsLayer(rotationZ = 180f)
                        else -> throw NoWhenBranchMatchedException()
                    }
                ),
                tint = MaterialTheme.colorScheme.outline
            )
            // The 3dp spacer is added only together with the icon, so icon-less dates start flush
            // with the price text.
            Spacer(modifier = Modifier.width(3.dp))
        }
        // The date and the transfers text are joined with a vertical bar. Up to two lines are
        // allowed, so a long localized transfers string wraps instead of being clipped.
        Text(
            text = "${formatter.format(date)} | $transfers",
            color = MaterialTheme.colorScheme.outline,
            maxLines = 2,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Normal)
        )
    }
}

/**
 * A design-time preview wrapped in the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun PriceCalendarItemPreview() {
    AeroSellTheme {
    }
}

/**
 * A second design-time preview inside the app theme. The modifier parameter is not passed to
 * anything.
 */
@Preview(showBackground = true)
@Composable
private fun PriceCalendarItemPlaceholder(modifier: Modifier = Modifier) {
    AeroSellTheme {
    }
}
