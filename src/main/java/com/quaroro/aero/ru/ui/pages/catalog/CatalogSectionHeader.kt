/*
 * Draws a section title as upper-case, centred, semi-bold text on a rounded band in the theme's
 * primary colour. A custom layout step reports a shorter height than the band actually measures,
 * so the header takes less vertical space.
 */
package com.quaroro.aero.ru.ui.pages.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Composable
fun CatalogSectionHeader(
    title: String,
    modifier: Modifier = Modifier
) {
    // Upper-casing uses the first locale of the current configuration, so language-specific case
    // rules follow the device settings.
    val locale = LocalConfiguration.current.locales[0]
    Text(
        text = title.uppercase(locale),
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            // Reports only 70% of the measured height and keeps the content vertically centred
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // For a measured height of 40 px this gives 28; coerceAtLeast(1) keeps the
                // reported height from reaching zero.
                val compressedHeight = (placeable.height * 0.7f).roundToInt().coerceAtLeast(1)
                layout(placeable.width, compressedHeight) {
                    // The offset is negative, (28 − 40) / 2 = −6, so the content overflows equally
                    // above and below; the clip sits outside this step and clips to the reduced
                    // size.
                    val y = (compressedHeight - placeable.height) / 2
                    placeable.placeRelative(0, y)
                }
            }
            .background(MaterialTheme.colorScheme.primary)
            .padding(vertical = 8.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}
