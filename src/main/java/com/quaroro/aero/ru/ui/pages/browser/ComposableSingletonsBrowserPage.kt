/*
 * Keeps shared composable lambdas for close, back and forward icons and two Page calls with fixed
 * arguments, created once as top-level values and reused.
 */
package com.quaroro.aero.ru.ui.pages.browser

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.quaroro.aero.ru.R

internal val closeIcon: @Composable () -> Unit =
    @Composable { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close") }

/**
 * Rotating the right-arrow drawable by 180 degrees makes it point left, so back and forward share
 * one image.
 */
internal val backIcon: @Composable () -> Unit =
    @Composable { Icon(painter = painterResource(R.drawable.ic_right_arrow), contentDescription = "Back", modifier = Modifier.rotate(180f)) }

internal val forwardIcon: @Composable () -> Unit =
    @Composable { Icon(painter = painterResource(R.drawable.ic_right_arrow), contentDescription = "Forward") }

internal val emptyPageSlotA: @Composable () -> Unit =
    @Composable {}

/**
 * Differs from pageSmall only in the integer argument, 100 here against 40 there, and its three
 * trailing callbacks do nothing.
 */
internal val pageLarge: @Composable () -> Unit =
    @Composable { Page(Modifier, emptyPageSlotA, "level.travel", true, false, 100, { }, { }, { }) }

internal val emptyPageSlotB: @Composable () -> Unit =
    @Composable {}

internal val pageSmall: @Composable () -> Unit =
    @Composable { Page(Modifier, emptyPageSlotB, "level.travel", true, false, 40, { }, { }, { }) }
