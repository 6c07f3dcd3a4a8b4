/*
 * Shows a web page inside a Compose screen with a top bar that has close, back and forward buttons
 * and a loading indicator. BrowserPage builds and configures an Android WebView and keeps
 * navigation and loading state in remembered Compose state. It passes that state and the callbacks
 * into Page, which only lays them out. The WebView's clients write progress and history flags into
 * that state, so Compose redraws the buttons and the indicator whenever the page moves. Back and
 * forward actions from the toolbar and the system back gesture all go through the stored WebView
 * reference.
 */
package com.quaroro.aero.ru.ui.pages.browser

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.quaroro.aero.ru.ui.theme.AeroSellTheme

/**
 * The suppression is here because the WebView settings below switch JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BrowserPage(
    modifier: Modifier = Modifier,
    url: String,
    title: String,
    onClose: () -> Unit
){
    // Captured here so that shouldOverrideUrlLoading can start activities for links the WebView
    // does not load itself.
    val context = LocalContext.current

    // Holds the WebView once the factory has built it. It stays null before that, so the ?. calls
    // to goBack and goForward simply do nothing until a view exists.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // These flags copy the WebView's own history answers. They are refreshed after each finished
    // load and each history update, so the buttons follow real navigation.
    val canGoBack = remember { mutableStateOf(value = false) }
    val canGoForward = remember { mutableStateOf(value = false) }
    // Runs from 0 to 100. Page shows the indicator only below 100, so resetting the value to 0 or
    // setting it to 100 shows or hides the bar.
    val progress = remember { mutableIntStateOf(0) }

    // The system back press is taken only while there is page history. When canGoBack is false,
    // the press passes on to the other back handlers.
    BackHandler(enabled = canGoBack.value) {
        webView.value?.goBack()
    }

    // The state values are read here, so any change made by the WebView clients recomposes Page.
    // The toolbar back action steps back in history and calls onClose once there is no history
    // left.
    Page(
        modifier = modifier,
        webView = {
            AndroidView(
                factory = { ctx ->
                    WebView(ctx).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        // Wide viewport together with overview mode fits the page to the screen
                        // width. Compatibility mode lets an https page load some http content.
                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            allowFileAccess = true
                            allowContentAccess = true
                            mediaPlaybackRequiresUserGesture = false
                            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        }

                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                super.onPageStarted(view, url, favicon)
                                // Resetting to 0 at the start of each page makes the progress
                                // indicator visible again.
                                progress.intValue = 0
                            }

                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                // Setting 100 hides the indicator. The history flags are read
                                // again because a finished load may have changed them.
                                progress.intValue = 100
                                canGoBack.value = view?.canGoBack() ?: false
                                canGoForward.value = view?.canGoForward() ?: false
                            }

                            // Some history changes, such as in-page navigation, do not trigger a
                            // full page load. This hook keeps the back and forward flags correct
                            // for those cases as well.
                            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                                super.doUpdateVisitedHistory(view, url, isReload)
                                canGoBack.value = view?.canGoBack() ?: false
                                canGoForward.value = view?.canGoForward() ?: false
                            }

                            // Non-http(s) links are handed to other apps instead of the WebView
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                // A null request returns false, which lets the WebView handle the
                                // load on its own.
                                val uri = request?.url ?: return false
                                val scheme = uri.scheme
                                // For example, a tel: or mailto: link becomes an ACTION_VIEW
                                // intent. Returning true stops the WebView from loading the link,
                                // even when no app accepts the intent and the exception is
                                // swallowed.
                                return if (scheme != "http" && scheme != "https") {
                                    try {
                                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                    } catch (e: Exception) {
                                        // No app to handle scheme
                                    }
                                    true
                                } else {
                                    // Returning false lets the WebView load http and https pages
                                    // itself.
                                    false
                                }
                            }
                        }

                        webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                // This reports intermediate values such as 10, 45 and 80 during a
                                // load, so the indicator advances while the page arrives.
                                progress.intValue = newProgress
                            }
                        }

                        // The load starts before the reference is stored. Both steps happen inside
                        // the factory, before the view is shown, so no user action can arrive
                        // between them.
                        loadUrl(url)
                        webView.value = this
                    }
                },

                modifier = Modifier.fillMaxSize(),
                onRelease = { it.destroy() }
            )
        },
        title = title,
        canGoBack = canGoBack.value,
        canGoForward = canGoForward.value,
        progress = progress.intValue,
        onForward = { if (canGoForward.value) webView.value?.goForward() },
        onBack = {
            if (canGoBack.value) webView.value?.goBack()
            else onClose()
        },
        onClose = onClose
    )
}

/**
 * The opt-in is needed because CenterAlignedTopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Page(
    modifier: Modifier = Modifier,
    webView: @Composable () -> Unit,
    title: String,
    canGoBack: Boolean,
    canGoForward: Boolean,
    progress: Int,
    onForward: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    // Page keeps no state of its own. Everything it shows comes from its parameters, which is why
    // the previews can call it with fixed values.
    Scaffold(
        modifier = modifier,
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is cut to one line and ends with an ellipsis, so long page titles do
                // not make the bar taller.
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = title,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    },

                    navigationIcon = {
                        IconButton(onClick = onClose) {
                            Icon(
                                imageVector = Icons.Outlined.Close,
                                contentDescription = null
                            )
                        }
                    },

                    actions = {
                        IconButton(
                            onClick = onBack,
                            enabled = canGoBack
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                                contentDescription = null
                            )
                        }

                        IconButton(
                            onClick = onForward,
                            enabled = canGoForward
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Outlined.ArrowForward,
                                contentDescription = null
                            )
                        }
                    }
                )

                // The indicator is drawn only for values 0 to 99. For example, 66 becomes a fill
                // of 0.66, while 100 or any value outside the range removes the indicator
                // entirely.
                if (progress in 0..99) {
                    LinearProgressIndicator(
                        progress = { progress / 100f },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
        ) {
            // The WebView slot sits inside the scaffold padding, so the page starts below the top
            // bar instead of under it.
            webView()
        }
    }
}

/**
 * Shows the finished state: with progress 100, no indicator appears under the bar.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun BrowserPagePreview() {
    AeroSellTheme{
        Page(
            webView = {},
            title = "VAVA!",
            canGoBack = true,
            canGoForward = true,
            progress = 100,
            onBack = {},
            onClose = {},
            onForward = {}
        )
    }
}

/**
 * Shows the loading state: with progress 66, the indicator is about two thirds full.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun BrowserPageLoadingPreview() {
    AeroSellTheme{
        Page(
            webView = {},
            title = "VAVA!",
            canGoBack = true,
            canGoForward = true,
            progress = 66,
            onBack = {},
            onClose = {},
            onForward = {}
        )
    }
}
