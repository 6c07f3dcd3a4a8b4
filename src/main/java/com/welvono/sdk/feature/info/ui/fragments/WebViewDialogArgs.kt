/*
 * Hand-written Safe Args of WebViewDialog: the page title and its URL, both required, read from
 * the "title" and "url" arguments InfoDirections.toWebViewDialog puts in.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class WebViewDialogArgs(
    val title: String,
    val url: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
    }

    companion object {
        /** Throws when an argument is missing or null, as generated Safe Args do. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewDialogArgs {
            bundle.classLoader = WebViewDialogArgs::class.java.classLoader
            val title = requireNotNull(bundle.getString("title")) {
                "Argument \"title\" is missing and does not have an android:defaultValue"
            }
            val url = requireNotNull(bundle.getString("url")) {
                "Argument \"url\" is missing and does not have an android:defaultValue"
            }
            return WebViewDialogArgs(title, url)
        }
    }
}
