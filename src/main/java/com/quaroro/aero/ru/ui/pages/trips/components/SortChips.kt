/*
 * Renders the trips screen's row of sort and filter chips, plus a shimmering placeholder row of
 * the same shape. SortChips holds no selection state of its own: sort, filter, directFirst and
 * countryScope come in as parameters, and every choice goes back out through a callback, so the
 * caller must recompose with new values for the chips to change. Tapping the country, sort or
 * filter chip sets a local flag that adds a modal bottom sheet to the composition. Inside the
 * sheet, radio tiles report the picked value, and the Done button calls hide() on that sheet's
 * state, then clears the flag, as the sheet's dismiss request does.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.model.types.trips.CountryScope
import com.quaroro.aero.ru.model.types.trips.Filter
import com.quaroro.aero.ru.model.types.trips.Sort
import com.quaroro.aero.ru.ui.components.CustomModalBottomSheet
import com.quaroro.aero.ru.ui.components.RadioListTile
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import io.github.fornewid.placeholder.foundation.PlaceholderHighlight
import io.github.fornewid.placeholder.foundation.placeholder
import io.github.fornewid.placeholder.material3.fade
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortChips(
    modifier: Modifier = Modifier,
    sort: Sort,
    filter: Filter,
    directFirst: Boolean,
    countryScope: CountryScope,
    onSortChanged: (Sort) -> Unit,
    onFilterChanged: (Filter) -> Unit,
    onDirectFirst: (Boolean) -> Unit,
    onCountryScopeChanged: (CountryScope) -> Unit,
    onReset: () -> Unit
) {
    // Used only to launch the suspending hide() calls from the Done buttons, which run outside any
    // coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Each flag decides whether its bottom sheet is in the composition at all. They are held with
    // remember, so they last only while this composable stays in composition.
    val isExpandedCountryHook = remember { mutableStateOf(false) }
    val isExpandedSortHook = remember { mutableStateOf(false) }
    val isExpandedFilterHook = remember { mutableStateOf(false) }

    // Each sheet has its own state so the three sheets animate independently.
    // skipPartiallyExpanded makes a shown sheet open fully rather than stopping at half height.
    val sortModalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val filterModalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val countryModalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The whole row scrolls sideways when the chips are wider than the screen.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Edge padding sits inside the scrolled content, so chips can scroll to the screen edge.
        // spacedBy also adds 6dp after this spacer, which puts the first chip 26dp in from the
        // start (20 + 6).
        Spacer(modifier = Modifier.width(20.dp))
        // Opens the country sheet. The chip only sets the flag and leaves the country scope
        // unchanged.
        CustomChip(
            onClick = {
                isExpandedCountryHook.value = true
            },
            label = {
                Text(
                    when (countryScope) {
                        CountryScope.AllCountries -> stringResource(R.string.all_countries)
                        CountryScope.Domestic -> stringResource(R.string.domestic)
                        CountryScope.International -> stringResource(R.string.international)
                    },
                )
            },
            icon = {
                Icon(
                    when (countryScope) {
                        CountryScope.AllCountries -> painterResource(id = R.drawable.globe)
                        CountryScope.Domestic -> painterResource(id = R.drawable.country)
                        CountryScope.International -> painterResource(id = R.drawable.international)
                    },
                    null,
                    modifier = Modifier.size(16.dp)
                )
            }
        )
        // Opens the sort sheet. The label and icon mirror the two tiles in that sheet, so the two
        // places must change together.
        CustomChip(
            onClick = {
                isExpandedSortHook.value = true
            },
            label = {
                Text(
                    text = when (sort) {
                        Sort.Cheap -> stringResource(R.string.cheap)
                        Sort.UpcomingDates -> stringResource(R.string.on_neares_dates)
                    },
                )
            },
            icon = {
                Icon(
                    when (sort) {
                        Sort.Cheap -> painterResource(id = R.drawable.ta_ic_default_currency)
                        Sort.UpcomingDates -> painterResource(id = R.drawable.ta_ic_default_calendar)
                    },
                    null,
                    modifier = Modifier.size(16.dp)
                )
            }
        )
        // Opens the filter sheet for one-way or round-trip flights.
        CustomChip(
            onClick = {
                isExpandedFilterHook.value = true
            },
            label = {
                Text(
                    text = when (filter) {
                        Filter.OneDirection -> stringResource(R.string.one_direction)
                        Filter.Bidirectional -> stringResource(R.string.bidirectional)
                    },
                )
            },
            icon = {
                Icon(
                    when (filter) {
                        Filter.OneDirection -> painterResource(id = R.drawable.airline)
                        Filter.Bidirectional -> painterResource(id = R.drawable.airline_bidirectional)
                    },
                    null,
                    modifier = Modifier.size(16.dp)
                )
            }
        )
        // Inverts the current value and reports it. The chip shows selected only when the caller
        // passes the new directFirst back in.
        CustomFilterChip(
            selected = directFirst,
            onClick = {
                onDirectFirst(!directFirst)
            },
            label = {
                Text(
                    text = stringResource(R.string.straight),
                )
            },
        )
        // Forwards the tap as is. Any values it resets arrive later through the parameters.
        CustomChip(
            onClick = {
                onReset()
            },
            label = {
                Text(
                    text = stringResource(com.welvono.sdk.R.string.ta_filters_reset),
                )
            },
        )
        Spacer(modifier = Modifier.width(20.dp))
    }

    // The sheet exists only while the flag is true. Picking a tile calls onSortChanged but does
    // not close the sheet. The flag is cleared in onDismissRequest and after Done's hide().
    if (isExpandedSortHook.value) {
        CustomModalBottomSheet(
            onDismissRequest = {
                isExpandedSortHook.value = false
            },
            sheetState = sortModalState
        ) {
            // The Done handler animates the sheet state to hidden, then takes the sheet out of the
            // composition, as a programmatic hide() brings no onDismissRequest.
            BottomSheetContainer(
                title = stringResource(R.string.show_first),
                onDismiss = {
                    coroutineScope.launch {
                        with(sortModalState) { hide() }
                        isExpandedSortHook.value = false
                    }
                }
            ) {
                // Dividers go before, between and after the tiles, so two tiles need three
                // dividers.
                HorizontalDivider()
                RadioListTile(
                    text = stringResource(R.string.cheap),
                    selected = sort == Sort.Cheap,
                    onClick = { onSortChanged(Sort.Cheap) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ta_ic_default_currency),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
                RadioListTile(
                    text = stringResource(R.string.on_neares_dates),
                    selected = sort == Sort.UpcomingDates,
                    onClick = { onSortChanged(Sort.UpcomingDates) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ta_ic_default_calendar),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
            }
        }
    }

    // Follows the same show, pick and dismiss pattern as the sort sheet. The chosen scope is
    // reported through onCountryScopeChanged.
    if (isExpandedCountryHook.value) {
        CustomModalBottomSheet(
            onDismissRequest = {
                isExpandedCountryHook.value = false
            },
            sheetState = countryModalState
        ) {
            BottomSheetContainer(
                title = stringResource(R.string.directions),
                onDismiss = {
                    coroutineScope.launch {
                        with(countryModalState) { hide() }
                        isExpandedCountryHook.value = false
                    }
                }
            ) {
                HorizontalDivider()
                // The labels and icons match the ones the country chip shows for each scope, so
                // the closed chip and the open sheet look the same.
                RadioListTile(
                    text = stringResource(R.string.all_countries),
                    selected = countryScope == CountryScope.AllCountries,
                    onClick = { onCountryScopeChanged(CountryScope.AllCountries) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.globe),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
                RadioListTile(
                    text = stringResource(R.string.domestic),
                    selected = countryScope == CountryScope.Domestic,
                    onClick = { onCountryScopeChanged(CountryScope.Domestic) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.country),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
                RadioListTile(
                    text = stringResource(R.string.international),
                    selected = countryScope == CountryScope.International,
                    onClick = { onCountryScopeChanged(CountryScope.International) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.international),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
            }
        }
    }

    // Follows the same pattern for the trip-direction filter. The choice goes out through
    // onFilterChanged.
    if (isExpandedFilterHook.value) {
        CustomModalBottomSheet(
            onDismissRequest = {
                isExpandedFilterHook.value = false
            },
            sheetState = filterModalState
        ) {
            BottomSheetContainer(
                title = stringResource(R.string.flight),
                onDismiss = {
                    coroutineScope.launch {
                        with(filterModalState) { hide() }
                        isExpandedFilterHook.value = false
                    }
                }
            ) {
                HorizontalDivider()
                RadioListTile(
                    text = stringResource(R.string.one_direction),
                    selected = filter == Filter.OneDirection,
                    onClick = { onFilterChanged(Filter.OneDirection) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.airline),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
                RadioListTile(
                    text = stringResource(R.string.bidirectional),
                    selected = filter == Filter.Bidirectional,
                    onClick = { onFilterChanged(Filter.Bidirectional) },
                    icon = {
                        Icon(
                            painter = painterResource(id = R.drawable.airline_bidirectional),
                            contentDescription = null
                        )
                    }
                )
                HorizontalDivider()
            }
        }
    }
}

/**
 * Shared layout for all three sheets: a centered title, the caller's tiles, then a full-width Done
 * button that runs onDismiss.
 */
@Composable
private fun BottomSheetContainer(
    modifier: Modifier = Modifier,
    title: String,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(13.dp))
        // The content runs in ColumnScope, so the tiles and dividers stack vertically in the order
        // given.
        content()
        // The 46dp gap separates the options from the Done button.
        Spacer(Modifier.height(46.dp))
        DoneButton(onClick = {
            onDismiss()
        })
    }
}

/**
 * An assist chip with the label first and the optional icon as its trailing icon. When icon is
 * null, no trailing slot is shown.
 */
@Composable
private fun CustomChip(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: (@Composable () -> Unit),
    icon: (@Composable () -> Unit)? = null
) = AssistChip(
    onClick = onClick,
    label = label,
    modifier = modifier,
    trailingIcon = icon,
    colors = AssistChipDefaults.assistChipColors(
        containerColor = MaterialTheme.colorScheme.surface
    ),
    border = BorderStroke(0.dp, Color.Transparent)
)

/**
 * A filter chip whose selected state swaps the surface and onSurface colors for primary and
 * onPrimary. It is used only for the direct-first toggle.
 */
@Composable
private fun CustomFilterChip(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: (@Composable () -> Unit)
) = FilterChip(
    selected = selected,
    onClick = onClick,
    label = label,
    modifier = modifier,
    colors = FilterChipDefaults.filterChipColors(
        containerColor = MaterialTheme.colorScheme.surface,
        labelColor = MaterialTheme.colorScheme.onSurface,
        selectedContainerColor = MaterialTheme.colorScheme.primary,
        selectedLabelColor = MaterialTheme.colorScheme.onPrimary
    ),
    border = BorderStroke(0.dp, Color.Transparent)
)

/**
 * Public, so other screens can reuse the same full-width Done button. The shape comes from the
 * theme's medium shapes.
 */
@Composable
fun DoneButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 6.dp),
    ) {
        Text(text = stringResource(id = com.welvono.sdk.R.string.ta_done))
    }
}

/**
 * Stands in for SortChips while data loads. The row setup matches SortChips, so swapping one for
 * the other does not shift the layout.
 */
@Preview
@Composable
fun SortChipsPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        // There are five widths, one for each chip in SortChips. The row measures 426dp of boxes
        // plus 24dp of gaps between them, plus 40dp of spacers and 12dp of gaps next to the
        // spacers, for 502dp in all.
        val widths = listOf(84.dp, 96.dp, 72.dp, 110.dp, 64.dp)
        widths.forEach { w ->
            Box(
                modifier = Modifier
                    .width(w)
                    .height(32.dp)
                    .placeholder(
                        visible = true,
                        color = MaterialTheme.colorScheme.outlineVariant,
                        shape = MaterialTheme.shapes.large,
                        highlight = PlaceholderHighlight.fade()
                    )
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
    }
}

@Preview
@Composable
private fun SortChipsPlaceholderPreview() {
    // The theme wrapper supplies the colors and shapes that the placeholder reads from
    // MaterialTheme.
    AeroSellTheme {
        SortChipsPlaceholder()
    }
}

/**
 * Previews with the Russian locale, so the labels resolve from the Russian string resources. All
 * callbacks are no-ops, so tapping in the preview changes nothing but opening sheets.
 */
@Preview(showBackground = true, locale = "ru")
@Composable
private fun SortChipsPreview() {
    AeroSellTheme {
        SortChips(
            modifier = Modifier,
            sort = Sort.Cheap,
            filter = Filter.OneDirection,
            onSortChanged = {},
            onFilterChanged = {},
            directFirst = false,
            onDirectFirst = {},
            countryScope = CountryScope.AllCountries,
            onCountryScopeChanged = {},
            onReset = {}
        )
    }
}
