/*
 * Suspends a coroutine until an animator ends, so a view can run its show and hide animations in
 * sequence from suspend code.
 */
package com.welvono.sdk.internal.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object AnimatorAwaiter {

    /**
     * Returns once the animator ends (a cancelled animator ends too). An animator that was not
     * started, or has already ended, returns at once. Cancelling the coroutine removes the
     * listener and leaves the animation running.
     */
    suspend fun awaitEnd(animator: Animator) {
        if (!animator.isStarted) return
        suspendCancellableCoroutine { continuation ->
            val listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }
            animator.addListener(listener)
            continuation.invokeOnCancellation { animator.removeListener(listener) }
        }
    }
}
