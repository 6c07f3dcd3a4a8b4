/*
 * Watches the shared image store for ScreenCaptureDetector: every new or changed image (a system
 * screenshot lands there) is passed on as its Uri into the detector's flow, whose debounce turns
 * a burst of changes into one callback.
 */
package com.welvono.sdk.flights.ui.utils

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import kotlinx.coroutines.channels.SendChannel

internal class ScreenshotObserver(
    private val channel: SendChannel<Uri>,
    handler: Handler,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        onChange(selfChange, null)
    }

    /**
     * A change reported without a Uri stands for the whole image collection.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(uri ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }
}
