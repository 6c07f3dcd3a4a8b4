/*
 * Hands out view ids for views created in code (for example the chips of a chip group), so each
 * gets an id that no other view in the app uses.
 */
package com.welvono.sdk.internal.utils

import android.view.View

internal object IdGenerator {

    /** A new id, unique among the ids generated in this process and apart from aapt's ids. */
    fun nextId(): Int = View.generateViewId()
}
