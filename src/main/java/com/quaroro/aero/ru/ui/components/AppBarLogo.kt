/*
 * Draws the small app logo drawable inside a vertically centred row, plus a preview that renders
 * it in light and dark themes.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.quaroro.aero.ru.R
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

/**
 * Composable function to display the AppBar logo.
 *
 * This component shows the app logo in the AppBar or toolbar using an image.
 * The composable can be customized using the [modifier] parameter.
 *
 * @param modifier Modifier used to adjust the layout or appearance of the component.
 */
@Composable
fun AppBarLogo(
	modifier: Modifier = Modifier,
) {
	// spacedBy(3.dp) only adds gaps between children, so with the single image no spacing appears.
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(3.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// A null contentDescription marks the logo as decorative, so accessibility services skip
		// it.
		Image(
			painter = painterResource(R.drawable.logo_small),
			contentDescription = null
		)
	}
}

@PreviewLightDark
@Composable
private fun AppBarLogoPreview() {
	// Surface gives each preview variant the theme's background colour behind the logo.
	AeroSellTheme {
		Surface {
			AppBarLogo()
		}
	}
}
