/*
 * Draws a compact 32dp segmented tab control where a filled rounded pill marks the selected tab.
 * CustomTabRow splits its full width equally among the titles. It then asks fittedTabFontSize for
 * one font size between 10 and 15 sp at which the longest title fits its segment, and every tab's
 * Text uses that size. A click only reports its index through onClick, so the pill moves only when
 * the caller passes that index back as selectedTabIndex.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

private val trackShape = RoundedCornerShape(16.dp)
private val selectionShape = RoundedCornerShape(16.dp)

@Composable
fun CustomTabRow(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    titles: List<String>,
    onClick: (Int) -> Unit,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // Each tab gets an equal share of the width, so 300dp across three titles gives 100dp
        // segments.
        val fittedTabFontSize = fittedTabFontSize(titles, maxWidth / titles.size)

        // Drop the minimum touch target size so the tabs can be only 32dp tall.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clip(trackShape),
                containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                indicator = { tabPositions ->
                    if (selectedTabIndex < tabPositions.size) {
                        // The 2dp padding is applied after the offset, so the pill sits inside its
                        // tab slot and a thin band of track colour shows around it.
                        Box(
                            Modifier
                                .tabIndicatorOffset(tabPositions[selectedTabIndex])
                                .padding(2.dp)
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.primary, selectionShape),
                        )
                    }
                },
                divider = {},
            ) {
                titles.forEachIndexed { index, title ->
                    val selected = index == selectedTabIndex
                    Tab(
                        selected = selected,
                        onClick = { onClick(index) },
                        modifier = Modifier
                            .zIndex(2f)
                            .height(32.dp),
                        selectedContentColor = MaterialTheme.colorScheme.onPrimary,
                        unselectedContentColor = MaterialTheme.colorScheme.primary,
                    ) {
                        // All titles share one font size, fitted to the longest title.
                        Text(
                            text = title,
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                            fontWeight = FontWeight.Medium,
                            fontSize = fittedTabFontSize,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun fittedTabFontSize(
    titles: List<String>,
    segmentWidth: Dp,
): TextUnit {
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Eight dp per side is reserved for the tab's own inset, so a 100dp segment leaves 84dp of
    // text room. That value is converted to pixels to match the pixel widths that measure returns.
    val maxTextWidthPx =
        with(density) {
            val tabInnerPadding = 8.dp
            (segmentWidth - tabInnerPadding * 2).toPx()
        }

    // Binary-search the largest size where the longest title still fits one line —
    // that title width is the binding constraint.
    return remember(titles, maxTextWidthPx) {
        // Empty titles or no usable width fall back to the 15sp maximum without measuring
        // anything.
        if (titles.isEmpty() || maxTextWidthPx <= 0f) {
            15.sp
        } else {
            // The longest title is chosen by character count, so only that one string is measured
            // on each step.
            val longest = titles.maxBy { it.length }
            var lo = 10f
            var hi = 15f
            // The 5sp range halves to 2.5, 1.25, 0.625 and then 0.3125, so four measurements are
            // made. lo always holds a size that fit, or the 10sp floor.
            while (hi - lo > 0.5f) {
                val mid = (lo + hi) / 2f
                val w =
                    measurer
                        .measure(
                            longest,
                            TextStyle(
                                fontSize = mid.sp,
                                fontWeight = FontWeight.Medium,
                            ),
                            softWrap = false,
                            maxLines = 1,
                        ).size.width
                // If no tried size fits, lo stays at 10sp and the Text falls back to an ellipsis.
                if (w <= maxTextWidthPx) lo = mid else hi = mid
            }
            lo.sp
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomTabRowPreview() {
    // The preview wraps the row in the app theme so the colorScheme colours it reads are resolved.
    AeroSellTheme {
        CustomTabRow(
            modifier = Modifier.padding(16.dp),
            selectedTabIndex = 0,
            titles = listOf("London", "Paris", "Mixed"),
            onClick = {},
        )
    }
}
