/*
 * Draws a full-width horizontal dashed line in the theme's outlineVariant color, in a canvas 3 dp
 * tall, plus a preview wrapped in AeroSellTheme.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

@Composable
fun DashedDivider(modifier: Modifier = Modifier) {
    val outlineVariantColor = MaterialTheme.colorScheme.outlineVariant
    // Intervals are in pixels: a 9 px dash, then a 12 px gap, so the pattern repeats every 21 px;
    // a 210 px wide canvas shows ten dashes.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(9f, 12f), 0f)
    Canvas(modifier = modifier.fillMaxWidth().height(3.dp)) {
        // The line runs along y = 0 with a 3 px stroke, so its thickness does not scale with
        // screen density.
        drawLine(
            color = outlineVariantColor,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 3f,
            pathEffect = pathEffect
        )
    }
}

@Preview
@Composable
private fun DashedDividerPreview() = AeroSellTheme {
    DashedDivider(modifier = Modifier)
}
