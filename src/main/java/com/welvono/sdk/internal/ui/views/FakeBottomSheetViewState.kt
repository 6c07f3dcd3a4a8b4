/*
 * The two resting states BottomSheetView publishes through its state flow: fully shown, or slid
 * out of sight below its laid-out position.
 */
package com.welvono.sdk.internal.ui.views

enum class FakeBottomSheetViewState {
    EXPANDED,
    HIDDEN,
}
