/*
 * Implemented by an activity that has a bottom bar: BaseFragment asks it, when its view is
 * created, to show or hide the bar (withBottomBar).
 */
package com.welvono.sdk.internal.ui.utils

internal interface BottomBarVisibilityHandler {

    /** Shows the bottom bar when visible is true and hides it otherwise. */
    fun toggleBottomBar(visible: Boolean)
}
