/*
 * The start of the info graph (ta_info): a list of settings and app items built by
 * BuilderViewModel. Taps open regional settings, price display, saved searches or about, or hand
 * off to the store page (rate) or the system share sheet (share).
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapters.createClickableItemDelegate
import app.adapters.createPaddedItemDelegate
import app.binding.InfoListBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.ui.builders.ItemBuilder
import com.welvono.sdk.feature.info.ui.viewModels.BuilderViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyListInsets
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import com.welvono.sdk.internal.ui.utils.collectInLifecycle
import com.welvono.sdk.internal.ui.utils.safeNavigate
import decoration.DividerItemDecoration
import javax.inject.Inject

/**
 * Shows the info menu built by BuilderViewModel and routes each row click by its id. Four ids
 * navigate inside the info graph through safeNavigate, and the rate and share ids start activities
 * outside the app. The state only carries the list, so there is no side effect handling here. Init
 * is sent on a first creation, and whatever list the state holds is rendered. Views are bound per
 * view lifecycle, while the adapter is kept across view recreation.
 */
internal class InfoFragment : BaseFragment(R.layout.ta_fragment_info_list) {

    private var _binding: InfoListBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val viewModel: BuilderViewModel by viewModels { vmFactory }

    /**
     * Clickable rows report their id to onItemClicked; padded rows only display.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(createClickableItemDelegate(::onItemClicked))
                addDelegate(createPaddedItemDelegate())
            },
        )
    }

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent only on a first creation, because a configuration change keeps the view model and
        // the list it already built.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(BuilderViewModel.Intention.Init)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = InfoListBinding.bind(requireView())

        with(binding) {
            toolbar.setTitle(R.string.ta_info_title)
            // The info screen is the graph's start, so it has no back arrow.
            toolbar.navigationIcon = null
            toolbar.applyToolbarInsets()
            list.applyListInsets()
            list.adapter = adapter
            list.addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // Every state replaces the adapter's items, and the differ animates only the rows that
        // changed.
        viewModel.state.collectInLifecycle(viewLifecycleOwner) { adapter.items = it.items }

        analytics.trackEvent(AnalyticsEvent.OpenInformation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The ids are ItemBuilder's constants; an id matching none of them does nothing.
     */
    private fun onItemClicked(id: Int) {
        when (id) {
            ItemBuilder.REGION_SETTINGS_ID -> safeNavigate(InfoDirections.toRegionSettings())
            ItemBuilder.PRICE_DISPLAY_ID -> safeNavigate(InfoDirections.toPriceDisplay())
            ItemBuilder.FAVORITES_ID -> safeNavigate(InfoDirections.toFavorites())
            ItemBuilder.ABOUT_APP_ID -> safeNavigate(InfoDirections.toAboutApp())
            ItemBuilder.RATE_APP_ID -> rateApp()
            ItemBuilder.SHARE_APP_ID -> shareApp()
        }
    }

    /** Opens the app's store page, in the store app when there is one, else in a browser. */
    private fun rateApp() {
        analytics.trackEvent(AnalyticsEvent.TapRateApp)
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /** Shares a line about the app with its store link through the system share sheet. */
    private fun shareApp() {
        analytics.trackEvent(AnalyticsEvent.TapShareApp)
        // The link is built from the running context's package name, so it names the app that
        // hosts this code.
        val link = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.ta_info_share_app_text, link))
        // The link is passed as the format argument of the share text, and the chooser asks for a
        // target each time, with ta_info_share_app as its title.
        startActivity(Intent.createChooser(send, getString(R.string.ta_info_share_app)))
    }
}
