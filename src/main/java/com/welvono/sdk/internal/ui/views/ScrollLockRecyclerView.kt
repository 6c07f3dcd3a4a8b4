/*
 * A RecyclerView with an isScrollEnabled flag, checked on every call, which switches off its
 * reported vertical scroll range, its interception of touch events and its own touch handling.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class ScrollLockRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var isScrollEnabled: Boolean = true

    /**
     * Scroll indicators and scroll checks built on this range see no vertical content while the
     * list is locked.
     */
    override fun computeVerticalScrollRange(): Int {
        return if (isScrollEnabled) {
            super.computeVerticalScrollRange()
        } else {
            0
        }
    }

    /**
     * Returning false while locked leaves touches to the children, so a drag never turns into a
     * scroll here; once the flag is back on, the next event goes through the normal path.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return if (isScrollEnabled) {
            super.onInterceptTouchEvent(e)
        } else {
            false
        }
    }

    /**
     * Touches that reach the list itself while it is locked are not handled, so they never scroll
     * it either.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return if (isScrollEnabled) {
            super.onTouchEvent(e)
        } else {
            false
        }
    }
}
