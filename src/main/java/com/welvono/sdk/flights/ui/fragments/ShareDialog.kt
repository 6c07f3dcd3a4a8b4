/*
 * The share sheet opened from the ticket card's menu or after a detected screenshot. It shows the
 * ticket screenshot (a FileProvider Uri under ${applicationId}.provider) and hands it, with the
 * ticket's link as text, or the link alone, to the system chooser (ACTION_SEND). Closing it in any
 * way reports share_fragment_request_key, so the ticket card knows sharing is over.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponentHolder
import com.welvono.sdk.flights.ui.viewmodels.ShareViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import javax.inject.Inject

internal class ShareDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val viewModel: ShareViewModel by viewModels()

    override val fullScreen = false

    private val args: ShareDialogArgs by navArgs()

    override fun inject() {
        FlightsComponentHolder.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.intentions.trySend(ShareViewModel.Wish.Init(args.bitmap, args.link))

        view.findViewById<ImageView>(R.id.screenshot)!!.setImageURI(args.bitmap)
        view.findViewById<View>(R.id.shareScreenshot)!!.setOnClickListener {
            analytics.trackEvent(AnalyticsEvent.ShareTicket)
            viewModel.intentions.trySend(ShareViewModel.Wish.ShareScreenshot)
        }
        view.findViewById<View>(R.id.shareLink)!!.apply {
            isVisible = !args.link.isNullOrEmpty()
            setOnClickListener {
                analytics.trackEvent(AnalyticsEvent.ShareTicketDeeplink)
                viewModel.intentions.trySend(ShareViewModel.Wish.ShareLink)
            }
        }
        viewModel.sideEffectFlow.collectInLifecycle(viewLifecycleOwner) { effect ->
            when (effect) {
                is ShareViewModel.SideEffect.Share -> share(effect)
            }
        }
    }

    private fun share(effect: ShareViewModel.SideEffect.Share) {
        val send = Intent(Intent.ACTION_SEND).apply {
            if (effect.screenshot != null) {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, effect.screenshot)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
            effect.text?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        startActivity(Intent.createChooser(send, getString(R.string.ta_share_chooser_title)))
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation recreates the sheet, which is not the end of sharing.
        if (activity?.isChangingConfigurations != true) {
            setFragmentResult(REQUEST_KEY, bundleOf())
        }
    }

    companion object {
        const val REQUEST_KEY = "share_fragment_request_key"
    }
}
