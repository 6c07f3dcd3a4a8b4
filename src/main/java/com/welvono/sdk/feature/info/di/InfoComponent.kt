/*
 * Injects the info graph's fragments (ta_info): each inject fills the fragment's @Inject fields
 * (analytics, and the view model factory where it has one). get() returns the component handed to
 * set() or, on first use without one, builds DaggerInfoComponent from the SDK's app-wide graph
 * (DependencyGraph, set up by TravelSdkInitializer), and builds it again once a new graph replaces it.
 */
package com.welvono.sdk.feature.info.di

import com.welvono.sdk.feature.info.ui.fragments.AboutAppFragment
import com.welvono.sdk.feature.info.ui.fragments.CountriesFragment
import com.welvono.sdk.feature.info.ui.fragments.CurrenciesFragment
import com.welvono.sdk.feature.info.ui.fragments.FavoritesFragment
import com.welvono.sdk.feature.info.ui.fragments.InfoFragment
import com.welvono.sdk.feature.info.ui.fragments.PriceDisplayFragment
import com.welvono.sdk.feature.info.ui.fragments.RegionSettingsFragment
import com.welvono.sdk.internal.di.DependencyGraph

internal interface InfoComponent {

    fun inject(fragment: InfoFragment)
    fun inject(fragment: RegionSettingsFragment)
    fun inject(fragment: CountriesFragment)
    fun inject(fragment: CurrenciesFragment)
    fun inject(fragment: PriceDisplayFragment)
    fun inject(fragment: AboutAppFragment)
    fun inject(fragment: FavoritesFragment)

    companion object {
        @Volatile
        private var component: InfoComponent? = null

        /** The app-wide graph the built component came from: a later DependencyGraph.create builds it anew. */
        @Volatile
        private var builtFrom: Any? = null

        fun set(infoComponent: InfoComponent) {
            component = infoComponent
            builtFrom = null
        }

        fun get(): InfoComponent = synchronized(this) {
            val graph = DependencyGraph.instance.component()
            component?.takeIf { builtFrom == null || builtFrom === graph }
                ?: DaggerInfoComponent.create(graph).also { component = it; builtFrom = graph }
        }
    }
}
