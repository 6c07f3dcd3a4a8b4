/*
 * A ticket outline: a rectangle with a half-circle notch cut into the middle of its left and right
 * edges, where the departure and arrival halves of the card meet.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class TicketShape(private val notchRadius: Dp = 10.dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val r = with(density) { notchRadius.toPx() }
        val cy = size.height / 2f
        val body = Path().apply { addRect(Rect(0f, 0f, size.width, size.height)) }
        val notches = Path().apply {
            addOval(Rect(-r, cy - r, r, cy + r))
            addOval(Rect(size.width - r, cy - r, size.width + r, cy + r))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, body, notches))
    }
}
