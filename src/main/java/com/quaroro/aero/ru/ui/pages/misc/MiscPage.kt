/*
 * Shows the misc screen by inflating a view-binding layout inside a Material 3 scaffold so that it
 * fills the available space.
 */
package com.quaroro.aero.ru.ui.pages.misc

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.quaroro.aero.ru.databinding.FragmentMiscBinding

@Composable
fun MiscPage(modifier: Modifier = Modifier) {
    // The scaffold's content padding is applied after fillMaxSize, so the inflated view is inset
    // by whatever space the scaffold reserves.
    Scaffold { contentPadding ->
        AndroidViewBinding(
            factory = FragmentMiscBinding::inflate,
            modifier = modifier
                .fillMaxSize()
                .padding(contentPadding),
        )
    }
}
