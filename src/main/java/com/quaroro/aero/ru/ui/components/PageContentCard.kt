/*
 * Wraps page content in a Card that has rounded top corners, square bottom corners and the
 * surfaceContainer color. The card does not apply padding itself. It passes the padding to the
 * content lambda, which runs in the Card's ColumnScope and chooses where to use it.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

@Composable
fun PageContentCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(contentPadding: PaddingValues) -> Unit,
) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
    ) {
        // Sides and top get 20 dp and the bottom 10 dp. Children that don't apply this padding
        // reach the card's edges.
        content(PaddingValues(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun PageContentCardPreview() = AeroSellTheme {
    PageContentCard {
        // The preview applies the supplied padding through it, so the text sits 20 dp in from the
        // sides.
        Text("Page content", modifier = Modifier.fillMaxWidth().padding(it))
    }
}
