/*
 * About the app: its name and version, the privacy policy (opened in WebViewDialog) and a
 * feedback e-mail to the support address.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.AboutAppBinding
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.safeNavigate
import javax.inject.Inject

/**
 * The layout id goes to BaseFragment; this class binds the already created view in onViewCreated
 * instead of inflating it.
 */
internal class AboutAppFragment : BaseFragment(R.layout.ta_fragment_about_app) {

    private var _binding: AboutAppBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun inject() {
        // Fills analytics, which must be done before onViewCreated reads it or the lateinit field
        // throws.
        InfoComponent.get().inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AboutAppBinding.bind(requireView())

        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.applyToolbarInsets()

            val context = requireContext()
            // loadLabel shows the host app's manifest label and falls back to the package name
            // when there is none, so the SDK needs no name string of its own.
            appName.text = context.applicationInfo.loadLabel(context.packageManager)
            // A null versionName becomes an empty string, so the version line then shows the
            // format text with nothing inserted.
            version.text = getString(R.string.ta_about_app_version, appVersion())

            privacyButton.setOnClickListener {
                analytics.trackEvent(AnalyticsEvent.TapConfidentiality)
                safeNavigate(
                    InfoDirections.toWebViewDialog(
                        title = getString(R.string.ta_about_app_privacy),
                        url = getString(R.string.ta_about_app_privacy_url)
                    )
                )
            }
            feedbackButton.setOnClickListener { sendFeedback() }
        }

        // Tracked on each view creation, so coming back to this screen after its view was
        // destroyed counts again.
        analytics.trackEvent(AnalyticsEvent.OpenAboutApp)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun appVersion(): String {
        val context = requireContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    private fun sendFeedback() {
        analytics.trackEvent(AnalyticsEvent.TapFeedback)
        // ACTION_SENDTO with a mailto URI lets only apps that handle that scheme respond; the
        // address and subject come from string resources, so a host can override them.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.ta_about_app_feedback_email)))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ta_about_app_feedback_subject))
        try {
            startActivity(mail)
        } catch (e: ActivityNotFoundException) {
            // No mail app: nothing to hand the feedback to.
        }
    }
}
