/*
 * Turns changes in the shared external image store into listener callbacks. observeScreenshots
 * registers a ScreenshotObserver on the activity's content resolver inside a channelFlow, and
 * startObserving collects that flow on the main dispatcher. The activity is held weakly, so
 * registering and unregistering are skipped once it is gone.
 */
package com.welvono.sdk.flights.ui.utils

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScreenCaptureDetector(
    private val activityRef: WeakReference<Activity>,
    private val listener: ScreenCaptureListener
) {
    private var job: Job? = null

    constructor(
        activity: Activity,
        onCapture: () -> Unit
    ) : this(WeakReference(activity), object : ScreenCaptureListener {
        override fun onScreenCaptured() {
            onCapture()
        }
    })

    fun startObserving() {
        val flow: Flow<Uri> = observeScreenshots()
        job = CoroutineScope(Dispatchers.Main).launch {
            // debounce(500L) waits for 500 ms without a new URI before passing one on, so a burst
            // of change events gives one callback; events at 0, 200 and 400 ms give a single call
            // at 900 ms.
            flow.debounce(500L)
                .onEach { onCaptureDetected() }
                .collect()
        }
    }

    fun stopObserving() {
        job?.cancel()
    }

    private fun onCaptureDetected() {
        notifyListener()
    }

    private fun notifyListener() {
        listener.onScreenCaptured()
    }

    fun observeScreenshots(): Flow<Uri> = channelFlow {
        val handler = Handler(Looper.getMainLooper())
        val screenshotObserver = ScreenshotObserver(this, handler)
        activityRef.get()?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            screenshotObserver
        )

        // awaitClose suspends until the collecting job is cancelled by stopObserving and then
        // unregisters the observer; without it the flow would complete at once.
        awaitClose {
            activityRef.get()?.contentResolver?.unregisterContentObserver(
                screenshotObserver
            )
        }
    }

    interface ScreenCaptureListener {
        fun onScreenCaptured()
    }
}
