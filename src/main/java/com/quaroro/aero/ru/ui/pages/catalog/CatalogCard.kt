/*
 * One row card of the catalog pages (airports, services, help, agencies, more): an optional
 * tinted icon badge, a title, an optional smaller subtitle and, for rows that lead somewhere, a
 * chevron. A card with an onClick is tappable as a whole; without one (or with enabled = false)
 * it only shows its text.
 */
package com.quaroro.aero.ru.ui.pages.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * icon is a drawable resource id for painterResource. enabled matters only when onClick is given;
 * without onClick the card is never clickable. chevron is separate from onClick, so a tappable row
 * may omit it.
 */
@Composable
fun CatalogCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    icon: Int? = null,
    tint: Color = MaterialTheme.colorScheme.primary,
    chevron: Boolean = false,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Both Surface branches below use the same shape and colour, so a tappable card and a plain
    // card look the same.
    val shape = RoundedCornerShape(16.dp)
    val color = MaterialTheme.colorScheme.surface
    // The row is built once as a lambda and passed as content to whichever Surface is chosen, so
    // both branches lay it out identically.
    val body: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // With no icon the badge is left out. spacedBy then puts its 14 dp gap only between
            // the title column and the chevron.
            if (icon != null) {
                // The badge behind the icon is the icon's own tint at low alpha.
                Surface(shape = RoundedCornerShape(12.dp), color = tint.copy(alpha = 0.16f)) {
                    // 9 dp of padding on each side of the 22 dp icon gives a 40 dp square badge
                    // (22 + 2 × 9). The null description keeps the icon out of accessibility
                    // output; the title carries the meaning.
                    Icon(painterResource(icon), null, Modifier.padding(9.dp).size(22.dp), tint)
                }
            }
            // weight(1f) gives the text column all the width the badge and chevron leave, which
            // pushes the chevron to the right edge. Long titles wrap instead of overlapping it.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(
                    title,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                )
                // A null, empty or whitespace-only subtitle draws nothing. It also adds no 3 dp
                // gap, so a title-only card stays vertically centred.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        subtitle,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // The chevron is decorative (null description) and takes the muted colour used by the
            // subtitle.
            if (chevron) {
                Icon(
                    Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                    null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
    // The onClick overload of Surface adds the ripple and click semantics. With enabled = false it
    // draws the same card but ignores taps.
    if (onClick != null) {
        Surface(onClick = onClick, enabled = enabled, modifier = modifier.fillMaxWidth(), shape = shape, color = color, content = body)
    } else {
        // This plain Surface has no click handling, so the card is only text for accessibility and
        // touch.
        Surface(modifier = modifier.fillMaxWidth(), shape = shape, color = color, content = body)
    }
}
