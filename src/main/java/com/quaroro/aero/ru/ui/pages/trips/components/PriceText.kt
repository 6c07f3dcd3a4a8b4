/*
 * Renders an integer price as large, primary-coloured text. The price is formatted by formatPrice
 * for the device's default locale, and an optional template can rewrite the result.
 */
package com.quaroro.aero.ru.ui.pages.trips.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaroro.aero.ru.ui.formatPrice
import java.util.Locale

@Composable
fun PriceText(modifier: Modifier = Modifier, template: ((String) -> String?)? = null, value: Int, currency: String) {
    val locale = Locale.getDefault()
    var text = formatPrice(value, currency, locale)

    if (template != null) {
        // If the template returns null, the plain formatted price is shown instead.
        val result = template(text)
        if (result != null) {
            text = result
        }
    }

    Text(
        modifier = modifier,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.primary,
        text = text
    )
}
