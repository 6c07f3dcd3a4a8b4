/*
 * Wraps the Insetter DSL to push window insets into a view as padding or margin. The three DSL
 * variants differ only in the inset types they handle: status bars alone, IME plus status and
 * navigation bars, or IME plus navigation bars. applyWindowInsetsListener instead sets the bottom
 * padding by hand.
 */
package com.welvono.sdk.internal.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

/**
 * Handles status bars only. By default the inset goes into margin; padding = true puts it into
 * padding, and animate lets the change follow inset animations.
 */
internal fun View.applyToolbarInsets(padding: Boolean = false, animate: Boolean = false) {
    applyInsetter {
        configureInsetsType(padding, animate, this@applyInsetter)
    }
}

private fun configureInsetsType(
    padding: Boolean,
    animate: Boolean,
    insetterDsl: InsetterDsl,
) {
    insetterDsl.type(statusBars = true) {
        applyPaddingOrMargin(padding, animate, this)
    }
}

private fun applyPaddingOrMargin(
    padding: Boolean,
    animate: Boolean,
    typeDsl: InsetterApplyTypeDsl,
) {
    if (padding) typeDsl.padding(animate) else typeDsl.margin(animate)
}

/**
 * Handles status bars, navigation bars and, unless withIme is false, the keyboard.
 */
internal fun View.applyInsetsTypeBased(withIme: Boolean = true, padding: Boolean = false, animate: Boolean = false) {
    applyInsetter {
        configureTypeWithIme(withIme, padding, animate, this@applyInsetter)
    }
}

private fun configureTypeWithIme(
    withIme: Boolean,
    padding: Boolean,
    animate: Boolean,
    insetterDsl: InsetterDsl,
) {
    insetterDsl.type(ime = withIme, statusBars = true, navigationBars = true) {
        applyPaddingOrMarginAlt(padding, animate, this)
    }
}

private fun applyPaddingOrMarginAlt(
    padding: Boolean,
    animate: Boolean,
    typeDsl: InsetterApplyTypeDsl,
) {
    if (padding) typeDsl.padding(animate) else typeDsl.margin(animate)
}

/**
 * Leaves out status bars, so only the navigation bar and the optional keyboard inset reach the
 * view.
 */
internal fun View.applyListInsets(withIme: Boolean = true, padding: Boolean = false, animate: Boolean = false) {
    applyInsetter {
        configureImeTypes(withIme, padding, animate, this@applyInsetter)
    }
}

private fun configureImeTypes(
    withIme: Boolean,
    padding: Boolean,
    animate: Boolean,
    insetterDsl: InsetterDsl,
) {
    insetterDsl.type(ime = withIme, navigationBars = true) {
        applyPaddingOrMarginTyped(padding, animate, this)
    }
}

private fun applyPaddingOrMarginTyped(
    padding: Boolean,
    animate: Boolean,
    typeDsl: InsetterApplyTypeDsl,
) {
    if (padding) typeDsl.padding(animate) else typeDsl.margin(animate)
}

/**
 * Replaces any earlier listener on this view and passes insets through unchanged, so child views
 * still receive them.
 */
internal fun View.applyWindowInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        applyImeBottomPadding(view, insets)
        insets
    }
}

/**
 * Sets left, top and right padding to zero, and sets the bottom padding to the keyboard inset
 * minus the navigation bar inset, or zero when that difference is negative. With a 900 px keyboard
 * over a 48 px bar, the padding is 852 px.
 */
private fun applyImeBottomPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    view.setPadding(
        0,
        0,
        0,
        (
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            ).coerceAtLeast(0),
    )
    return insets
}
