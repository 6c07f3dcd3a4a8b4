/*
 * Draws a clickable, rounded Material row with a leading icon, a text column and an optional
 * trailing slot. The caller passes slot lambdas, and the composable decides which ones appear. It
 * also supplies their colors and text styles through composition locals, so plain Text and Icon
 * content picks them up without its own styling. The Surface takes the click, so the whole row,
 * padding included, is the touch target.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.ui.theme.AeroSellTheme
import com.quaroro.aero.ru.ui.theme.navBarTint

/**
 * Only icon and onClick are required, and a null slot is skipped. Passing both label and
 * placeholder shows only the label, and a hint passed without a label is never drawn.
 */
@Composable
fun ListTile(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    label: @Composable (() -> Unit)? = null,
    hint: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 21.dp, vertical = 12.dp),
    onClick: () -> Unit,
) {
    // heightIn keeps the tile at least 60 dp tall when the slots are short, while taller content
    // still grows it.
    Surface(
        onClick = onClick,
        modifier = modifier.heightIn(min = 60.dp),
        shape = MaterialTheme.shapes.medium,
    ) {
        // Padding comes before fillMaxWidth, so the default 21 dp sides and 12 dp top and bottom
        // sit inside the Surface. The 15 dp spacing separates the icon, the text column and the
        // trailing box.
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            // Icon defaults its tint to LocalContentColor, so a plain Icon here is drawn in the
            // primary color.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
                icon.invoke()
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With a label the hint sits above it; without one the placeholder is shown instead.
                if (label != null) {
                    // The hint uses the smaller labelMedium style and sits 4 dp above the label.
                    ProvideTextStyle(value = MaterialTheme.typography.labelMedium) {
                        hint?.invoke()
                    }
                    ProvideTextStyle(
                        value = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Medium,
                        ),
                        content = { label() },
                    )
                } else {
                    // The color goes in the text style rather than in LocalContentColor, so a Text
                    // without its own color draws the placeholder in onSurfaceVariant.
                    ProvideTextStyle(value = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
                        placeholder?.invoke()
                    }
                }
            }
            if (trailing != null) {
                // Without a weight, this Box fills whatever width the icon and column leave, and
                // CenterEnd pins the trailing content to the right edge.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    // Trailing icons or text without their own color take navBarTint.
                    CompositionLocalProvider(LocalContentColor provides navBarTint) {
                        trailing.invoke()
                    }
                }
            }
        }
    }
}

/**
 * Label with hint and no trailing slot. The placeholder is not drawn because a label is present,
 * and the empty final lambda is a no-op onClick.
 */
@Preview
@Composable
private fun ListTilePreview() {
    AeroSellTheme {
        ListTile(
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Пассажиры") },
            hint = { Text(text = "1 Авиабилет") },
            placeholder = { Text(text = "Пассажиры") },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.ArrowRight,
                    contentDescription = "Arrow",
                    modifier = Modifier.size(24.dp),
                )
            },
        ) {
        }
    }
}

/**
 * Label alone, so the column holds one line, with right-aligned trailing text.
 */
@Preview
@Composable
private fun ListTileNoHintPreview() {
    AeroSellTheme {
        ListTile(
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Пассажиры") },
            trailing = { Text(text = "Пассажиры") },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.ArrowRight,
                    contentDescription = "Arrow",
                    modifier = Modifier.size(24.dp),
                )
            },
        ) {
        }
    }
}

/**
 * No label, so the placeholder branch runs in onSurfaceVariant.
 */
@Preview
@Composable
private fun ListTilePlaceholderPreview() {
    AeroSellTheme {
        ListTile(
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = "Пассажиры") },
            trailing = { Text(text = "Пассажиры") },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.ArrowRight,
                    contentDescription = "Arrow",
                    modifier = Modifier.size(24.dp),
                )
            },
        ) {
        }
    }
}

/**
 * Every slot except the placeholder: hint above label, plus a trailing icon tinted with
 * navBarTint.
 */
@Preview
@Composable
private fun ListTileTrailingPreview() {
    AeroSellTheme {
        ListTile(
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Пассажиры") },
            hint = { Text(text = "1 Авиабилет") },
            trailing = {
                Icon(
                    imageVector = Icons.Rounded.ArrowRight,
                    contentDescription = "Arrow",
                    modifier = Modifier.size(24.dp),
                )
            },
            icon = {
                Icon(
                    imageVector = Icons.Rounded.ArrowRight,
                    contentDescription = "Arrow",
                    modifier = Modifier.size(24.dp),
                )
            },
        ) {
        }
    }
}
