/*
 * Makes a ConstraintLayout act as a draggable bottom sheet that slides between its laid-out
 * position and a position one full height below it. A host must call bindLifecycle before the
 * first layout, because hide, show and touch release launch their animations in that scope. While
 * dragging, onTouch moves the view's y under the finger. On release, the view is hidden or shown
 * depending on which half it is in. The animate functions animate translationY, toggle visibility
 * and publish EXPANDED or HIDDEN through state.
 */
package com.welvono.sdk.internal.ui.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.AnimatorAwaiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * View that behaves like a bottom sheet: it can be dragged vertically, slides in and out
 * with an animation and exposes its current state.
 */
@Suppress("MagicNumber")
class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Set by bindLifecycle; while it is null, scope?.launch yields null and hide, show and release
     * animations do not start.
     */
    private var scope: CoroutineScope? = null
    /**
     * Holds the latest animation coroutine so that each new request cancels the previous one
     * before starting.
     */
    private var job: Job? = null
    /**
     * Distance from the finger's raw screen Y to the view's y, captured on ACTION_DOWN, so
     * dragging keeps the grabbed point under the finger.
     */
    private var touchOffsetY = 0f
    /**
     * Raises the lowest y a drag may reach by this many pixels.
     */
    private var bottomInset = 0

    private val mutableState = MutableStateFlow(FakeBottomSheetViewState.HIDDEN)
    val state: StateFlow<FakeBottomSheetViewState> = mutableState.asStateFlow()

    /**
     * Down coordinates, compared with the up coordinates to tell a tap from a drag.
     */
    private var downX: Float = Float.MIN_VALUE
    private var downY: Float = Float.MIN_VALUE

    init {
        setBackgroundResource(R.drawable.ta_bg_dialog)
        setupInitialState()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keep the parent from intercepting touches so that the touch listener receives them
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Null views or events are still reported as handled. Any other action returns false, so it is
     * not consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) return true
        if (event == null) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                touchOffsetY = v.y - event.rawY
            }
            MotionEvent.ACTION_UP -> {
                job?.cancel()
                job = scope?.launch {
                    val isTap = isTap(downX, event.rawX, downY, event.rawY)
                    if (!isTap) {
                        // Example: with top 100 and bottom 500, the midpoint is 300, so a release
                        // at y 320 hides the sheet and a release at 280 shows it again.
                        val middleOfView = v.top + (v.bottom - v.top) / 2
                        if (v.y > middleOfView) {
                            animateHide(v)
                        } else {
                            animateShow(v)
                        }
                    } else {
                        v.callOnClick()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val newY: Float = event.rawY + touchOffsetY
                // Drags are clamped by ignoring any move outside [top, bottom - bottomInset]
                // rather than pinning to the edge.
                if (newY >= v.top && newY <= v.bottom - bottomInset) {
                    v.y = newY
                }
            }
            else -> return false
        }
        return true
    }

    fun bindLifecycle(viewLifecycleOwner: LifecycleOwner) {
        this.scope = viewLifecycleOwner.lifecycleScope
    }

    fun hide() {
        job?.cancel()
        job = scope?.launch {
            animateHide(this@BottomSheetView)
        }
    }

    fun show() {
        job?.cancel()
        job = scope?.launch {
            animateShow(this@BottomSheetView)
        }
    }

    private fun setupInitialState() {
        // Before the first layout, height is not known yet, so the setup waits for one layout
        // pass. The listener removes itself so it runs only once.
        if (!isLaidOut || isLayoutRequested) {
            this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    // Requires bindLifecycle to have been called by the time the view is first
                    // laid out.
                    check(scope != null) { "View must be initialized in fragment (${this@BottomSheetView})" }
                    // Shifting down by the full height puts the sheet just below its resting
                    // place, ready for animateShow to slide it up to 0.
                    translationY = height.toFloat()
                    visibility = GONE
                }
            })
        } else {
            check(scope != null) { "View must be initialized in fragment ($this)" }
            translationY = height.toFloat()
            visibility = GONE
        }
        setOnTouchListener(this)
    }

    private suspend fun animateShow(view: View) {
        val animation = ObjectAnimator.ofFloat(
            view,
            TRANSLATION_Y,
            view.translationY,
            0f,
        )
        // The show duration scales with how far the sheet still has to rise, so a sheet dragged
        // halfway returns faster.
        animation.duration = computeSlideDuration(view, SLIDE_DURATION_MS, false)
        animation.interpolator = interpolator
        animation.addListener(object : Animator.AnimatorListener {
            // Becomes VISIBLE only as the slide starts, because setupInitialState and animateHide
            // leave it GONE.
            override fun onAnimationStart(p0: Animator) {
                visibility = VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {}

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                mutableState.value = FakeBottomSheetViewState.EXPANDED
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animation.start()
        AnimatorAwaiter.awaitEnd(animation)
    }

    private suspend fun animateHide(view: View) {
        val animation = ObjectAnimator.ofFloat(
            view,
            TRANSLATION_Y,
            view.translationY,
            view.height.toFloat(),
        )
        // HIDDEN is published as soon as hiding begins, and again when the animation ends.
        mutableState.value = FakeBottomSheetViewState.HIDDEN
        // Hiding always uses the fixed duration, whatever distance remains.
        animation.duration = ANIMATION_DURATION_MS
        animation.interpolator = interpolator
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                visibility = GONE
                mutableState.value = FakeBottomSheetViewState.HIDDEN
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        animation.start()
        AnimatorAwaiter.awaitEnd(animation)
    }

    // Scales the default duration by the part of the view's height that is left to travel
    private fun computeSlideDuration(view: View, defaultDuration: Long, slideDown: Boolean = true): Long {
        val viewHeight = view.bottom - view.top
        val currentTop: Float = if (slideDown) view.bottom.toFloat() else view.y
        val newTop: Float = if (slideDown) view.y else view.top.toFloat()
        // Example with slideDown false: top 100, height 400 and y 300 give a distance of 200 and a
        // duration of 200 / 400 * 500 = 250 ms. A distance of zero or less gives 0 ms.
        val distance = currentTop - newTop
        return if (distance > 0) (distance / viewHeight * defaultDuration).toLong() else 0L
    }

    private fun isTap(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val x = abs(startX - endX)
        val y = abs(startY - endY)
        // A release counts as a tap only when both axes moved by at most 5 pixels.
        return !(x > 5 || y > 5)
    }

    companion object {
        private const val SLIDE_DURATION_MS = 500L
        /**
         * Public, unlike the slide duration, and used as the whole duration of every hide.
         */
        const val ANIMATION_DURATION_MS = 300L
        /**
         * A single interpolator instance is shared by all sheets.
         */
        private val interpolator = FastOutSlowInInterpolator()
    }
}
