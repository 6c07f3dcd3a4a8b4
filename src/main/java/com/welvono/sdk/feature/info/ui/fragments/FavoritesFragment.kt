/*
 * The saved searches screen: one tab per FavoritesTabs entry, each page a FlightsFavoritesFragment
 * (FavoritesPagerAdapter); with a single tab the tab strip is hidden.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.binding.FavoritesBinding
import app.favorites.ui.FavoritesPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.di.InfoComponent
import com.welvono.sdk.feature.info.utils.FavoritesTabs
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.applyToolbarInsets
import javax.inject.Inject

/**
 * Hosts a pager of saved-search pages with a tab strip above it. It has no view model: it only
 * wires the views and logs the screen opening. FavoritesTabs is read once per view creation, and
 * that single list feeds both the pager adapter and the tab mediator, so page positions and tab
 * titles stay in step.
 */
internal class FavoritesFragment : BaseFragment(R.layout.ta_fragment_favorites) {

    private var _binding: FavoritesBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun inject() {
        InfoComponent.get().inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FavoritesBinding.bind(requireView())

        val tabs = FavoritesTabs.entries
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.applyToolbarInsets()
            pager.adapter = FavoritesPagerAdapter(this@FavoritesFragment, tabs)
            // The mediator titles the tab at position i with tabs[i].title. It must attach after
            // the pager has its adapter, because it reads the adapter's page count.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.setText(tabs[position].title)
            }.attach()
            // With FLIGHTS as the only entry, the strip is hidden, and the page fills the screen
            // under the toolbar.
            tabLayout.isVisible = tabs.size > 1
        }

        analytics.trackEvent(AnalyticsEvent.OpenFavourites)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
