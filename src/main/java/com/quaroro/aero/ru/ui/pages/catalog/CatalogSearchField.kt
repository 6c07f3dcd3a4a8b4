/*
 * Shows a single-line outlined text field whose placeholder, while the field is empty, cycles
 * through the given phrases with a typewriter effect. The animated text lives in remembered state.
 * A launched effect rewrites it character by character, and the placeholder slot reads it on each
 * recomposition.
 */
package com.quaroro.aero.ru.ui.pages.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun CatalogSearchField(
    value: String,
    onValueChange: (String) -> Unit,
    phrases: List<String>,
    modifier: Modifier = Modifier
) {
    var animatedPlaceholder by remember { mutableStateOf("") }

    // Types each phrase out letter by letter, holds it, erases it, then moves on to the next one
    LaunchedEffect(phrases, value.isEmpty()) {
        // An empty phrase list must stop here, since phrases[phraseIndex] and the modulo by
        // phrases.size would both fail on it.
        if (value.isNotEmpty() || phrases.isEmpty()) return@LaunchedEffect
        var phraseIndex = 0
        var currentText = ""
        var deleting = false
        delay(300)
        while (isActive) {
            val target = phrases[phraseIndex]
            if (!deleting) {
                if (currentText.length < target.length) {
                    currentText = target.take(currentText.length + 1)
                    animatedPlaceholder = currentText
                    delay(160)
                } else {
                    delay(3000)
                    deleting = true
                }
            } else {
                if (currentText.isNotEmpty()) {
                    currentText = currentText.dropLast(1)
                    animatedPlaceholder = currentText
                    delay(90)
                } else {
                    // With three phrases, index 2 wraps back to 0, so the phrases repeat until the
                    // effect is cancelled.
                    phraseIndex = (phraseIndex + 1) % phrases.size
                    deleting = false
                    delay(350)
                }
            }
        }
    }

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { if (value.isEmpty()) Text(animatedPlaceholder) },
        singleLine = true
    )
}
