/*
 * Holds ready-made composable lambdas, stored once as object properties, that fill the slots of
 * `ListTile` and build four sample tiles from those slots. Each tile lambda reads its icon and
 * text lambdas through these properties when it runs, so every tile reuses the same instances. The
 * four tiles differ only in which slots they fill: label and hint, label alone, placeholder alone,
 * or label, hint and a trailing icon at a fixed width.
 */
package com.quaroro.aero.ru.ui.components

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quaroro.aero.ru.R

/**
 * Общие экземпляры composable-лямбд, передаваемых в `ListTile`.
 * Видимость свойств `internal`: они доступны только внутри модуля.
 */
object ComposableSingletonsListTileKt {

    /**
     * Leading icon of the label-and-hint tile; a null contentDescription gives accessibility
     * services no text for the icon.
     */
    internal val lambda737266024: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_person),
            contentDescription = null
        )
    }

    internal val lambda75676551: @Composable () -> Unit = {
        Text("Label")
    }

    internal val lambdaNeg585912922: @Composable () -> Unit = { Text("Hint") }

    /**
     * `remember { {} }` keeps one no-op click handler across recompositions, so `ListTile`
     * receives the same onClick instance each time.
     */
    internal val lambda1068296674: @Composable () -> Unit = {
        ListTile(
            onClick = remember { {} },
            icon = lambda737266024,
            label = lambda75676551,
            hint = lambdaNeg585912922,
        )
    }

    internal val lambdaNeg605290336: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_person),
            contentDescription = null
        )
    }

    internal val lambda341876607: @Composable () -> Unit = { Text("Label") }

    /**
     * Same as the tile above but without a hint slot.
     */
    internal val lambdaNeg192455270: @Composable () -> Unit = {
        ListTile(
            onClick = remember { {} },
            icon = lambdaNeg605290336,
            label = lambda341876607,
        )
    }

    internal val lambdaNeg1008574293: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_person),
            contentDescription = null
        )
    }

    internal val lambdaNeg491332050: @Composable () -> Unit = { Text("Placeholder") }

    /**
     * Fills placeholder instead of label, so this tile has no label or hint text.
     */
    internal val lambda2090602481: @Composable () -> Unit = {
        ListTile(
            onClick = remember { {} },
            icon = lambdaNeg1008574293,
            placeholder = lambdaNeg491332050,
        )
    }

    internal val lambdaNeg158669652: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_person),
            contentDescription = null
        )
    }

    internal val lambdaNeg464304181: @Composable () -> Unit = { Text("Label") }

    internal val lambdaNeg769938710: @Composable () -> Unit = { Text("Hint") }

    /**
     * Chevron icon, used only as the trailing slot of the last tile.
     */
    internal val lambdaNeg1381207768: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_chevron_down),
            contentDescription = null
        )
    }

    /**
     * The only tile that passes a modifier, which limits its width to 200 dp, and the only one
     * that fills every text and icon slot except placeholder.
     */
    internal val lambda1438837542: @Composable () -> Unit = {
        ListTile(
            onClick = remember { {} },
            modifier = Modifier.width(200.dp),
            icon = lambdaNeg158669652,
            label = lambdaNeg464304181,
            hint = lambdaNeg769938710,
            trailing = lambdaNeg1381207768,
        )
    }
}
