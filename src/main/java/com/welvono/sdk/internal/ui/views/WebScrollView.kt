/*
 * A WebView that keeps enclosing scrollable parents from taking over its touch gestures.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class WebScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This runs on every event, so enclosing scroll containers stop intercepting and the page
        // receives whole drags.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
