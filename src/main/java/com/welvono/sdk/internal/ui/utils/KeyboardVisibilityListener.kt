/*
 * Watches IME visibility in the view's window insets and calls the callback only when it flips.
 * Creating an instance replaces any insets listener already set on the view, and insets are
 * returned unconsumed.
 */
package com.welvono.sdk.internal.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

internal class KeyboardVisibilityListener(
    private val view: View,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit
) {
    private var keyboardVisible = false

    init {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            handleWindowInsets(v, insets)
        }
    }

    private fun handleWindowInsets(
        view: View,
        compat: WindowInsetsCompat
    ): WindowInsetsCompat {
        val keyboardVisible = compat.isVisible(WindowInsetsCompat.Type.ime())

        // Starts false, so a first pass with the keyboard hidden reports nothing.
        if (this.keyboardVisible != keyboardVisible) {
            this.keyboardVisible = keyboardVisible
            onKeyboardVisibilityChanged(keyboardVisible)
        }
        return compat
    }
}
