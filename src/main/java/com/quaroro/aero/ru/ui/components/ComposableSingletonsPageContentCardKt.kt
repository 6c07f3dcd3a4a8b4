/*
 * Holds two composable lambdas that make up a PageContentCard preview: one renders placeholder
 * text inside the padding the card passes in, and the other draws a black 200 by 200 dp box
 * followed by the card at the same size.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaroro.aero.ru.ui.theme.black

// Shared composable lambdas used by the PageContentCard preview.
internal object ComposableSingletonsPageContentCardKt {
    /**
     * Pads the text by whatever PaddingValues the card supplies when it invokes this slot.
     */
    val pageContentCardContent: @Composable ColumnScope.(PaddingValues) -> Unit =
        { contentPadding: PaddingValues ->
            Text(
                text = "Content",
                modifier = Modifier.padding(contentPadding)
            )
        }

    /**
     * Box and card are emitted one after the other at equal size, so how they are placed relative
     * to each other depends on the layout that runs this lambda.
     */
    val pageContentCardPreview: @Composable () -> Unit = {
        Box(
            Modifier
                .background(black)
                .size(200.dp, 200.dp)
        )
        PageContentCard(
            modifier = Modifier.size(200.dp, 200.dp),
            content = pageContentCardContent
        )
    }
}
