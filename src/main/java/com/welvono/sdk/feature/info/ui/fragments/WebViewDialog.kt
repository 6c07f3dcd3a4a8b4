/*
 * Shows a web page in a bottom sheet, with the title and URL taken from navigation arguments. The
 * WebView is configured before loading, and PageLoadClient hides the progress view once a page
 * finishes.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.binding.WebViewDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

internal class WebViewDialog : BaseBottomSheetDialogFragment() {

    /**
     * Binds lazily to the view returned by onCreateView.
     */
    private val binding by viewBinding(WebViewDialogBinding::bind)
    private val args: WebViewDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_dialog_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
    }

    private fun setupWebView() = with(binding) {
        // Both settings are applied before loadUrl so the first page loads with them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Set before loadUrl so the first page's onPageFinished reaches this client.
        webView.webViewClient = PageLoadClient(binding = binding)

        title.text = args.title

        webView.loadUrl(args.url)
    }

    private class PageLoadClient(
        private val binding: WebViewDialogBinding
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // Nothing sets the progress view visible again, so later navigations inside the
            // WebView show no progress.
            binding.progress.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Defers to the default behaviour, so links load inside this WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
