/*
 * Marks a row that gets a divider line under it; the line starts [dividerPadding] pixels in from
 * the start edge (the divider decorations read it).
 */
package com.welvono.sdk.internal.ui.base

interface WithDivider {

    /** Start inset of the divider under the row, in pixels. */
    val dividerPadding: Float
}
