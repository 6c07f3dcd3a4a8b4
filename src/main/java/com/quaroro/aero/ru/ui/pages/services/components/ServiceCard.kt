/*
 * Renders one service entry as a tappable card: an icon followed by a title over a smaller
 * description, all taken as resource ids from a ServiceUiModel and resolved when composed. Clicks
 * go straight to the caller's onClick, so the card holds no state of its own. The preview builds a
 * ServiceData, converts it with toUiModel using the current context, and passes the result to the
 * card inside the app theme.
 */
package com.quaroro.aero.ru.ui.pages.services.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.pages.services.model.ServiceData
import com.quaroro.aero.ru.ui.pages.services.model.ServiceType
import com.quaroro.aero.ru.ui.pages.services.model.ServiceUiModel
import com.quaroro.aero.ru.ui.pages.services.model.toUiModel
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

@Composable
fun ServiceCard(
    modifier: Modifier = Modifier,
    data: ServiceUiModel,
    onClick: () -> Unit
) {
    // Only the container color is overridden. The other card colors keep their CardDefaults
    // values, so content colors still follow the theme.
    val colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)

    // Passing onClick makes the whole card the click target, so the Row and its children need no
    // click handling of their own.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        colors = colors
    ) {
        // The caller's modifier sizes the Card. This inner Row always fills the card width, with
        // 11dp between the icon and the text column.
        Row(
            modifier = Modifier
                .padding(start = 14.dp, top = 18.dp, end = 12.dp, bottom = 18.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(11.dp)
        ) {
            // contentDescription is null, so accessibility services read only the title and
            // description text.
            Image(
                painter = painterResource(data.iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Font sizes are fixed at 17sp here and 11sp below, replacing the sizes the
                // theme's typography styles define.
                Text(
                    text = stringResource(data.titleResId),
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Text(
                    text = stringResource(data.descriptionResId),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
private fun ServiceCardPreview() {
    AeroSellTheme {
        val data = ServiceData(
            "excursions",
            ServiceType.Service,
            R.string.title_excursions,
            R.string.desc_excursions,
            R.drawable.ic_service,
            R.string.url_excursions
        )
        // The !! throws if toUiModel returns null for this data, and the preview then fails to
        // render.
        val model = data.toUiModel(LocalContext.current)!!
        ServiceCard(data = model, onClick = {})
    }
}
